/*
 * Non-instantiable holder of the same system id 92, parameter names, file-type codes 1 to 5 and
 * prefixes as the DONOR and RECIPIENT groups of ServiceExposureConstants, without the TCR names or
 * the extra groups. The values are duplicated rather than referenced, so a change in one class
 * does not reach the other.
 */
package mnp.objects;

public class ServiceExposureCoopConstants {

  private  ServiceExposureCoopConstants() {

  }

  public static final int idSistemaSE = 92;

  /**
   * Codes 1 and 2 here equal the donor codes in ServiceExposureConstants, so a file type reads the
   * same under either class.
   */
  public class DONOR {
    
    public static final  String param_Sla1 = "donorSLA1";
    public static final int TIPO_FILE_SLA1 = 1;
    public static final  String PREFIX_SLA1 = "Ritardi di Validazione_Virtuali_";
    
    public static final  String param_SlaTc = "donorSLATC";
    public static final int TIPO_FILE_SLATC = 2;
    public static final  String PREFIX_SLATC = "MA_TCR_Donating";
  }
  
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
  }

}
