package shop.hmall.hmall.entity;

public class ServiceChatEntity {
    public int iSender=0;//SenderType    int
    public String strDateTime;//DateTime    string
    public int iType=0;//消息类型
    public String strText;//Text    string
    public String strPhoto;//Photo    string
    public String strVideo;
    public String strFile;//路径
    public String strMemo;

    public ServiceChatEntity(){

    }
}
