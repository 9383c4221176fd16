/*
 * Classifies a donor request line as postpaid ("POP") or prepaid ("PRP") from customer type,
 * request code, stored code, main number, usage and profile. getTUTimDonorRequest computes the
 * class and consults isPrpCoSlave and isPCN to reclassify some prepaid lines as postpaid. The two
 * isTUTimDonorRequest methods wrap it as booleans. The class also holds other string codes used by
 * flows and storage.
 */
package mnp.objects;

public class TipologiaUtenza
{
  
  /**
   * POP and PRP are the storage codes. getTUTimDonorRequest returns only these two, or null.
   */
  public static final String POSTPAGATO_DB = "POP"; 
  public static final String PREPAGATO_DB = "PRP";
  
  public static final String POSTPAGATO_FLUSSI = "ABBONATO"; 
  public static final String PREPAGATO_FLUSSI = "PREPAGATO";
  
  public static final int TIPO_PORTING_OUT_FULL = 0;
  public static final int TIPO_PORTING_OUT_DUAL_TIMBASE = 1;
  public static final int TIPO_PORTING_OUT_DUAL = 2;
  
  public static final String PREPAGATO_PCN = "PCN";
  public static final String PREPAGATO_TCB = "TCB";
  public static final String PREPAGATO_TCA = "TCA";
  
  public static final String TIPO_CLIENTE_CONSUMER = "CO";
  public static final String TIPO_CLIENTE_BUSINESS = "BU";
  
  public static final String CO_REQUEST_POSTPAGATO = "ABBONATO";
  public static final String CO_REQUEST_PREPAGATO = "PREPAGATO";
  
  /**
   * Business request codes: "A" is postpaid. The code below treats any other non-empty value, such
   * as "B", "C" or "D", as prepaid.
   */
  public static final String BU_REQUEST_POSTPAGATO ="A";
  public static final String BU_REQUEST_PREPAGATO_TCA ="B";
  public static final String BU_REQUEST_PREPAGATO_TCB ="C";
  public static final String BU_REQUEST_PREPAGATO_PCN ="D";
  
  public static final String DBSS_ABBONATO_BU ="A";
  public static final String DBSS_ABBONATO_CO ="B";
  public static final String DBSS_PREPAGATO_BU ="C";
  public static final String DBSS_PREPAGATO_CO ="D";
  
  public static final String TECNOLOGIA_ANALOGICA = "A";
  public static final String TECNOLOGIA_DIGITALE = "D";
  public static final String TECNOLOGIA_GSM = "GSM";
  public static final String TECNOLOGIA_TACS = "TACS";

  
  private TipologiaUtenza()
  {
    
  }
  
  /**
   * A non-empty codAbbPre decides first. For consumers, "ABBONATO" gives POP; for business, "A"
   * gives POP; any other non-empty value gives PRP. Otherwise codicePrePop is used only if it is
   * already "PRP" or "POP", and anything else leaves null. For example, CO with "PREPAGATO", main
   * "3331", usage "DUAL" gives PRP, then isPrpCoSlave returns true, so the result becomes POP.
   */
  public static final String getTUTimDonorRequest(String tipoCliente, String codicePrePop,String codAbbPre,String mainmsisdn, String usage, String desc_profilo)
  {
      
    String ret = null;
      
    // tipoCliente must not be null, since equals is called on it. Any value other than "CO" takes
    // the business branch.
    if (tipoCliente.equals(TIPO_CLIENTE_CONSUMER))
    {
      if (codAbbPre != null && codAbbPre.length() > 0)
        {
          if (codAbbPre.equals(CO_REQUEST_POSTPAGATO))
            ret = POSTPAGATO_DB ;
          else
            ret = PREPAGATO_DB;
        }
        
        else
          if (codicePrePop != null && codicePrePop.equals(PREPAGATO_DB))
            ret = PREPAGATO_DB;
          else if (codicePrePop != null && codicePrePop.equals(POSTPAGATO_DB))
            ret = POSTPAGATO_DB;
    }  
      
    else
      if (codAbbPre != null && codAbbPre.length() > 0)
        {
          if (codAbbPre.equals(BU_REQUEST_POSTPAGATO))
            ret = POSTPAGATO_DB ;
          else
            ret = PREPAGATO_DB;
        }
        else
          if (codicePrePop != null && codicePrePop.equals(PREPAGATO_DB))
            ret = PREPAGATO_DB;
          else if (codicePrePop != null && codicePrePop.equals(POSTPAGATO_DB))
            ret = POSTPAGATO_DB;

     // slave prepaid lines and PCN profiles are treated as postpaid
     if (ret != null && ret.equals(PREPAGATO_DB))
     {
         // The reclassification runs only on PRP results. A null result stays null, and POP is
         // never changed back.
         if (isPrpCoSlave(tipoCliente, codicePrePop, codAbbPre,mainmsisdn, usage)||
             isPCN( tipoCliente,  codicePrePop,  codAbbPre,  desc_profilo))
           ret = POSTPAGATO_DB;
     }
     
    return ret;
    }

  /**
   * Returns true only for a prepaid line that has a non-empty main number and a qualifying usage.
   * Consumers accept 2IN1, DUAL, DUALPLUS, TCB_FIGLIA or AMSISDN; business accepts only
   * TCB_FIGLIA.
   */
  public static final boolean isPrpCoSlave(String tipoCliente, String codicePrePop,String codAbbPre,String mainmsisdn, String usage)
  {
    
    boolean ret=false;
   
     if(tipoCliente.equals(TIPO_CLIENTE_CONSUMER))
     {
      // When codAbbPre is null or empty, the fallback calls codicePrePop.equals, so codicePrePop
      // must then be non-null.
      if (codAbbPre != null && codAbbPre.length() > 0)
          {
          if(codAbbPre.equals(CO_REQUEST_POSTPAGATO))
            ret=false;
          else
          {
            // A prepaid consumer request counts only if mainmsisdn is non-empty and usage is one
            // of the five listed values. For example, usage "DUAL" with an empty main number gives
            // false.
            if (mainmsisdn != null && !mainmsisdn.equals("") && usage != null &&
                (usage.equals("2IN1") || usage.equals("DUAL") || usage.equals("DUALPLUS") ||
                 usage.equals("TCB_FIGLIA")||usage.equals("AMSISDN")))
              ret = true;
            else
              ret = false;
          }
        }
        else if (codicePrePop.equals(PREPAGATO_DB))
        {
          if (mainmsisdn != null && !mainmsisdn.equals("") && usage != null &&
              (usage.equals("2IN1") || usage.equals("DUAL") || usage.equals("DUALPLUS") ||
               usage.equals("TCB_FIGLIA")||usage.equals("AMSISDN")))
            ret = true;
          else
            ret = false;
        }
        else
          ret = false;
       
     }
    else
       {
        if (codAbbPre != null && codAbbPre.length() > 0)
        {
          // For business, "A" is never prepaid. Any other code needs both a main number and usage
          // "TCB_FIGLIA".
          if (codAbbPre.equals(BU_REQUEST_POSTPAGATO))
            ret = false;
          else if (mainmsisdn != null && !mainmsisdn.equals("") && usage != null &&
             usage.equals("TCB_FIGLIA"))
            ret = true;
          else
            ret = false;
        }
        else if (codicePrePop.equals(PREPAGATO_DB))
        {
          if (mainmsisdn != null && !mainmsisdn.equals("") && usage != null && usage.equals("TCB_FIGLIA"))
            ret = true;
          else
            ret = false;
        }
        else
          ret = false;
       }

    return ret;
  }
  
  
  
  /**
   * Only desc_profilo is checked, and it must equal "PCN" exactly. The other three parameters do
   * not affect the result, and a null profile gives false.
   */
  public static final boolean isPCN(String tipoCliente, String codicePrePop,String codAbbPre, String desc_profilo)
  {
    boolean ret = false;
    
    if (desc_profilo != null && desc_profilo.equals(PREPAGATO_PCN))
    {
      ret = true;
    }
    else
    {
      ret = false;
    }
    return ret;
  }
  
  /**
   * True only when the computed class is PRP. A null class, from an unrecognised code, gives false
   * here and in the postpaid check, so neither wrapper returns true for it.
   */
  public static final boolean isTUTimDonorRequestPre(String tipoCliente, String codicePrePop,String codAbbPre,String msisdn, String usage, String desc_profilo)
  {
    String retCode = getTUTimDonorRequest(tipoCliente, codicePrePop,codAbbPre,msisdn,usage,desc_profilo);
    
    if (retCode != null && retCode.equals(PREPAGATO_DB))
    {
      return true;
    }
    else
      return false;
  }
  
  
  
  /**
   * True only when the computed class is POP. This includes prepaid lines moved to postpaid by the
   * slave or PCN rules.
   */
  public static final boolean isTUTimDonorRequestPop(String tipoCliente, String codicePrePop,String codAbbPre,String msisdn, String usage, String desc_profilo)
  {
    String retCode = getTUTimDonorRequest(tipoCliente, codicePrePop,codAbbPre,msisdn,usage,desc_profilo);
    
    if (retCode != null && retCode.equals(POSTPAGATO_DB))
    {
      return true;
    }
    else
      return false;
    
    
  }
  
}
