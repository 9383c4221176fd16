/*
 * Collects the constants used by the credit-transfer features. They are Y/N flag strings for
 * enabling credit transfer, anomalous-credit checks, theft control, pre-validation and ad hoc
 * projects, together with numeric and boolean forms of the anomalous-credit switch and a list of
 * forbidden characters.
 */
package mnp.objects;

public class TCConstants
{
  
  /**
   * Each feature uses "Y" for enabled and "N" for disabled. Comparisons against these values are
   * case-sensitive when done with equals.
   */
  public static final String FLAG_ABILITA_TRASFERIMENTO_CREDITO = "Y";
  public static final String FLAG_DISABILITA_TRASFERIMENTO_CREDITO = "N";
  
  public static final String FLAG_ABILITA_VERIFICA_CREDITO_ANOMALO = "Y";
  public static final String FLAG_DISABILITA_VERIFICA_CREDITO_ANOMALO = "N";
  
  /**
   * Lists the two literals "<" and ">" that are not allowed.
   */
  public static final String[] LITERAL_NON_CONSENTITI =
  {
    "<", ">"
  };
  
  /**
   * The boolean, float and int forms of the anomalous-credit switch follow. Enabled is 1 and
   * disabled is 0, matching the "Y" and "N" flags above.
   */
  public static final boolean VERIFICA_CREDITO_ANOMALO_DISABILITATA = false;
  public static final float CREDITO_ZERO = 0;
  public static final int VALORE_ABILITA_VERIFICA_CREDITO_ANOMALO = 1;
  public static final int VALORE_DISABILITA_VERIFICA_CREDITO_ANOMALO = 0;
  
  public static final String FLAG_ABILITA_CONTROLLO_FURTO = "Y";
  public static final String FLAG_DISABILITA_CONTROLLO_FURTO = "N";
  
  
  public static final String FLAG_ABILITA_PREVALIDAZIONE = "Y";
  public static final String FLAG_DISABILITA_PREVALIDAZIONE = "N";
  
  
  public static final String FLAG_ABILITA_PROGETTI_AD_HOC = "Y";
  public static final String FLAG_DISABILITA_PROGETTI_AD_HOC = "N";
  
}
