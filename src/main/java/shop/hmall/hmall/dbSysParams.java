/*
 * Maps rows of the dbSysParams table through afinal annotations. Each row holds one parameter,
 * keyed by parid, with its value in parvarlue.
 */
package shop.hmall.hmall;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "dbSysParams")
public class dbSysParams {

    /**
     * parid is the primary key, so each parameter id has one row.
     */
    @Id(column="parid")
    private String parid;

    private  String parvarlue;

    public String getParid() {
        return parid;
    }

    public void setParid(String parid) {
        this.parid = parid;
    }

    public String getParvarlue() {
        return parvarlue;
    }

    public void setParvarlue(String parvarlue) {
        this.parvarlue = parvarlue;
    }
}
