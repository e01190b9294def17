package shop.hmall.hmall.entity;

import java.util.Date;

public class MyServiceEntity {
    public String strId;//服务工单单号    string
    public String strInvoice;//发票单号    string
    public Date dateCreateTime;//创建日期
    public Date dateUpdate;//最后沟通日期

    public String strServiceType ;//服务类型    string

    public Date dateUserCheck;//审阅日期

    public MyServiceEntity(){                            }
}
