/*
 * An interface that carries only integer flow identifiers, grouped roughly by tens. It declares no
 * methods, so it serves only as a holder of constants; implementing it or referencing TipoFlusso.X
 * exposes the values.
 */
package mnp.objects;

public interface TipoFlusso
{
  
  /**
   * The codes are not contiguous. In this first group, values 10 and 12 to 19 are used, 11 is
   * skipped, and the last entry is 89.
   */
  public static final int CRM_VALIDAZIONE_IN = 10;
  public static final int CIRCE_OUT = 12;
  public static final int ASP_CRM_CESSAZIONE_OUT = 13;
  public static final int MSS_CESSAZIONE_IN = 14;
  public static final int MSS_ATTIVAZIONE_IN = 15;
  public static final int DPPS_CESSAZIONE_OUT = 16;
  public static final int GSTM_CESSAZIONE_OUT = 17;
  public static final int SIMBA_CESSAZIONE_OUT = 18;
  public static final int MSPCOOP_CRM_CESSAZIONE_OUT = 19;
  /**
   * DBSS_CESSAZIONE_OUT is listed among the cessation outputs, but its value 89 lies past the 85
   * to 88 group further down.
   */
  public static final int DBSS_CESSAZIONE_OUT = 89;
  
  /**
   * The second group runs from 21 to 27.
   */
  public static final int BIT_ATTIVAZIONE_IN = 21;
  public static final int ANNULLAMENTO_FORZATO = 22;
  public static final int MSP_ATTIVAZIONE_IN = 23;
  public static final int MSC_ATTIVAZIONE_IN = 24;
  public static final int MSPCOOP_ATTIVAZIONE_IN = 25;
  public static final int MSP_EXT_ATTIVAZIONE_IN = 26;
  public static final int CRMA_CESSAZIONE_OUT = 27;
  
  
  /**
   * Values 40, 50 and 60 each stand alone.
   */
  public static final int CRM_RETENTION_OUT = 40;
  
  public static final int SMSL1_RETENTION_OUT = 50;
  public static final int SMSL1V_RETENTION_OUT = 60;
  
  public static final int SIMBA_HZ_CESSAZIONE_OLO_OUT = 70;
  public static final int FMSRISK_CSSZ_OUT = 71;
  public static final int MNPDW_SLA_MVNO_OUT = 72;
  
  /**
   * The tSE_ codes use the range 73 to 78, plus 99. Because the 80s group starts at 80, 79 is the
   * last free value before it.
   */
  public static final int tSE_DONOR_SLA1 = 73;
  
  public static final int tSE_DONOR_SLATC = 74;
  public static final int tSE_RECIPIENT_SLA2_AOM = 75;
  public static final int tSE_RECIPIENT_SLA2 = 76;
  public static final int tSE_RECIPIENT_SLATC = 77;
  
  public static final int tSE_MSS_NPG_GMNP = 78;
  /**
   * tSE_KENA_MOBILE is set to 99, away from the other tSE_ codes.
   */
  public static final int tSE_KENA_MOBILE = 99;
  
  public static final int GISP_TERZEPARTI_IN = 80;
  
  public static final int DBCRM_OUT = 81;
  
  public static final int SM_OUT = 82;
  
  public static final int DW_OUT = 83;
  
  public static final int SHAREPOINT_OUT = 84;

  /**
   * The 80s group is 80 to 89, counting DBSS_CESSAZIONE_OUT. Every value in that decade is taken.
   */
  public static final int DBSS_ATTIVAZIONE_IN = 85;
  
  public static final int CESS_DEF_DWCONSENSO_OUT = 86;
  public static final int CESS_DEF_DWHICM2_OUT = 87;
  public static final int CESS_DEF_CCRM_OUT = 88;
  
  /**
   * 100 is the highest code defined here.
   */
  public static final int CCC_TIM_DONATING_PP_CO = 100;
}
