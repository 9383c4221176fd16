/*
 * A plain bean that records the last process seen for a request: request id, date the request was
 * received, process name and recipient operator code. It has a public no-argument constructor and
 * a getter and setter for each field.
 */
package mnp.objects;

import java.util.Date;

public class UltimoProcesso
{
  /**
   * The request id is held as a String here, while StoricoRichiestaHZ holds it as a Long.
   */
  private String id_richiesta;
  /**
   * The Date is stored and returned as the same instance, so changes made by a caller through the
   * reference are seen here.
   */
  private Date dataricezionerichiesta;
  private String processo;  
  private String codiceOperatoreRec;
  
  public UltimoProcesso()
  {
  
  }
  
  public String getId_richiesta()
  {
    return id_richiesta;
  }
  
  public void setId_richiesta(String id_richiesta)
  {
    this.id_richiesta = id_richiesta;
  }
  
  public Date getDataricezionerichiesta()
  {
    return dataricezionerichiesta;
  }
  
  public void setDataricezionerichiesta(Date dataricezionerichiesta)
  {
    this.dataricezionerichiesta = dataricezionerichiesta;
  }
  
  public String getProcesso()
  {
    return processo;
  }
  
  public void setProcesso(String processo)
  {
    this.processo = processo;
  }

  public String getCodiceOperatoreRec()
  {
    return codiceOperatoreRec;
  }

  public void setCodiceOperatoreRec(String codiceOperatoreRec)
  {
    this.codiceOperatoreRec = codiceOperatoreRec;
  }

}
