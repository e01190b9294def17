package shop.hmall.hmall.draw;

/**
 * Item与MarqueeView通信的回调接口
 *
 */
public interface IMarqueeItem {
    /**
     * 返回Item中需要显示的内容
     */
    CharSequence marqueeMessage();
}
