package mnp.database.hb.dto;

/**
 * A virtual donor request (MNP_GEST_RICH_DON_VIRT).
 */
public class MnpGestRichDonVirt extends MnpGestRich {
}
