/*
 * Non-instantiable holder of constants grouped by inner class, where each group pairs a parameter
 * name with an int file-type code and a string prefix. The file-type codes run 1 to 6 across
 * DONOR, RECIPIENT and NETAPI_KENA without repeats, so one code identifies its group; idSistemaSE
 * is 92.
 */
package mnp.objects;

public class ServiceExposureConstants {

  private  ServiceExposureConstants() {

  }

  public static final int idSistemaSE = 92;

  /**
   * The inner classes are non-static but hold only compile-time constants, so fields are read as
   * ServiceExposureConstants.DONOR.param_Sla1 without creating any instance.
   */
  public class DONOR {
    
    public static final  String param_Sla1 = "donorSLA1";
    public static final int TIPO_FILE_SLA1 = 1;
    public static final  String PREFIX_SLA1 = "Ritardi di Validazione_Virtuali_";
    
    public static final  String param_SlaTc = "donorSLATC";
    public static final int TIPO_FILE_SLATC = 2;
    public static final  String PREFIX_SLATC = "MA_TCR_Donating";
    public static final  String TCR_DONOR = "Tcr_donor";

  }
  
  /**
   * Codes 3, 4 and 5 continue after the donor codes 1 and 2, so a new type needs an unused number
   * to keep codes distinct.
   */
  public class RECIPIENT {
    
    public static final  String param_Sla2_Aom = "recipientSLA2AOM";
    public static final int TIPO_FILE_SLA2_AOM = 3;
    public static final  String PREFIX_SLA2_AOM = "MNP_Virtuali_Recipient_AOM-VIRT_from_";
    
    public static final  String param_Sla2 = "recipientSLA2";
    public static final int TIPO_FILE_SLA2 = 4;
    public static final  String PREFIX_SLA2 = "MNP_Virtuali_Recipient_INTERNO-VIRT_from_";
    
    public static final  String param_SlaTc = "recipientSLATC";
    public static final int TIPO_FILE_SLATC = 5;
    public static final  String PREFIX_SLATC = "ALL_TCR_Recipient_last_sem";
    public static final  String TCR_RECIPIENT = "Tcr_recipient";

  }
  
  
  public class MSS_COOP_HYBRID {
    
    public static final  String NPG_GMNP = "NPG-GMNP";

  }
  
  /**
   * KENA_FILE takes code 6, the next number after the recipient group.
   */
  public class NETAPI_KENA {
    
    public static final  String KENA_SFTP = "KENA_SFTP";
    public static final int KENA_FILE = 6;

  }


}
