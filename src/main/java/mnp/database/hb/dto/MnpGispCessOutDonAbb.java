package mnp.database.hb.dto;

/**
 * A postpaid line cessation towards GISP: the prepaid fields and two additional numbers.
 */
public class MnpGispCessOutDonAbb extends MnpGispCessOutDonPp {

    private String numAddiz1;
    private String numAddiz2;

    public String getNumAddiz1() {
        return numAddiz1;
    }

    public void setNumAddiz1(String numAddiz1) {
        this.numAddiz1 = numAddiz1;
    }

    public String getNumAddiz2() {
        return numAddiz2;
    }

    public void setNumAddiz2(String numAddiz2) {
        this.numAddiz2 = numAddiz2;
    }
}
