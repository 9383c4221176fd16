/*
 * Numbers the file types handled by the program, from 1 to 12, and turns a type number into a
 * label. The class has only static members and a private constructor.
 */
package mnp.objects;

public class TipoFile
{
  
  public static final int ATTIVAZIONE = 1;
  public static final int VALIDAZIONE = 2;
  public static final int PORTING = 3;
  public static final int ANNULLAMENTO = 4;
  public static final int PRESAINCARICO = 5;
  public static final int ESPLETAMENTO = 6;
  public static final int CESSAZIONE = 7;
  public static final int ACK = 8;
  public static final int ATTIVAZIONE_HOC = 9;
  public static final int TRASFERIMENTOCREDITO = 10;
  public static final int SBLOCCOCREDITOANOMALO = 11;
  public static final int SBLOCCOIMPORTO = 12;
  
  
  private TipoFile ()
  {
    
  }
  
  
  
  /**
   * Maps a type number to its label. There is no default case, so a value outside 1 to 12 returns
   * null.
   */
  public static String getDescr (int tipofile)
  {
    String descr = null;
    switch (tipofile)
      {
        case ATTIVAZIONE:
          descr = "ATTIVAZIONE";
          break;
        case VALIDAZIONE:
          descr = "VALIDAZIONE";
          break;
        case PORTING:
          descr = "PORTING";
          break;
        case ANNULLAMENTO:
          descr = "ANNULLAMENTO";
          break;
        case PRESAINCARICO:
          descr = "PRESAINCARICO";
          break;
        case ESPLETAMENTO:
          descr = "ESPLETAMENTO";
          break;
        case CESSAZIONE:
          descr = "CESSAZIONE";
          break;
        case ACK:
          descr = "ACK";
          break;
        case ATTIVAZIONE_HOC:
          descr = "ATTIVAZIONE_HOC";
          break;
        // The label "TRASFERIMENTO_CREDITO" contains an underscore that the constant name
        // TRASFERIMENTOCREDITO lacks. Code comparing labels must use the string returned here, not
        // the constant's name.
        case TRASFERIMENTOCREDITO:
          descr = "TRASFERIMENTO_CREDITO";
          break;
        // Here the label adds a "_FRODE" suffix, giving "SBLOCCO_CREDITO_ANOMALO_FRODE".
        case SBLOCCOCREDITOANOMALO:
          descr = "SBLOCCO_CREDITO_ANOMALO_FRODE";
          break;
          
        case SBLOCCOIMPORTO:
          descr = "SBLOCCO_IMPORTO";
          break;
          
      }
    return descr;
  }
  
}
