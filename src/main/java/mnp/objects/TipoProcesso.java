/*
 * Names eight process types by string codes and gives each a description. It also exposes both as
 * a two-row table meant for filling a selection list.
 */
package mnp.objects;

public class TipoProcesso
{

  /**
   * The codes equal their own constant names, so the stored value and the name in the source read
   * the same.
   */
  public static final String DONORMVNO = "DONORMVNO";
  public static final String RECIPIENTMVNO = "RECIPIENTMVNO";
  public static final String RECIPIENTVIRTMVNOR = "RECIPIENTVIRTMVNOR";
  public static final String RECIPIENTVIRTMVNON = "RECIPIENTVIRTMVNON";
  public static final String DONORVIRTMVNOR = "DONORVIRTMVNOR";
  public static final String DONORVIRTMVNON = "DONORVIRTMVNON";
  public static final String MVNO2MVNOE = "MVNO2MVNOE";
  public static final String MVNO2MVNOR = "MVNO2MVNOR";

  /**
   * Each description belongs to the code whose name it shares, minus the DESC suffix.
   */
  public static final String DONORMVNODESC = "Donor MVNO: ricezione esito cessazione";
  public static final String RECIPIENTMVNODESC = "Recipient MVNO: ricezione risposta attivazione da Gisp";
  public static final String RECIPIENTVIRTMVNORDESC =
    "Recipient virtuale MVNO: ricezione risposta attivazione da Gisp";
  public static final String RECIPIENTVIRTMVNONDESC =
    "Recipient virtuale MVNO: ricezione notifica di cessazione da GISP";
  public static final String DONORVIRTMVNORDESC = "Donor virtuale MVNO: ricezione notifica cessazione";
  public static final String DONORVIRTMVNONDESC = "Donor virtuale MVNO: ricezione notifica attivazione";
  public static final String MVNO2MVNOEDESC = "MVNO2MVNO: ricezione esito cessazione";
  public static final String MVNO2MVNORDESC = "MVNO2MVNO: ricezione risposta attivazione";
  
  /**
   * Builds a new 2×8 array on each call. Row 0 holds the codes and row 1 the descriptions, and
   * column i pairs them: for example, [0][2] is "RECIPIENTVIRTMVNOR" and [1][2] is its virtual
   * recipient text. Adding a process means inserting it at the same position in both rows.
   */
  public static String[][]getValoreCombo(){
    String[][] st = {
        { DONORMVNO, RECIPIENTMVNO, RECIPIENTVIRTMVNOR, RECIPIENTVIRTMVNON, DONORVIRTMVNOR, DONORVIRTMVNON,
            MVNO2MVNOE, MVNO2MVNOR }, 
        {
          DONORMVNODESC, RECIPIENTMVNODESC, RECIPIENTVIRTMVNORDESC, RECIPIENTVIRTMVNONDESC, DONORVIRTMVNORDESC,
          DONORVIRTMVNONDESC, MVNO2MVNOEDESC, MVNO2MVNORDESC
        } };
    return st;
  }
}
