/*
 * Serializable value object holding an operator record: a code, a description, a routing number
 * and an int flag, each with a plain getter and setter. The fixed serialVersionUID of 1L means
 * streams are matched on that number rather than on a computed hash.
 */
package mnp.objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Olo implements Serializable {

  private static final long serialVersionUID = 1L;
  private String cod_olo;
  private String descr_olo;
  private String routing_number;
  private int flagTerzeParti;

  public void setCod_olo(String newCod_olo) {
    cod_olo = newCod_olo;
  }

  public String getCod_olo() {
    return cod_olo;
  }

  public void setDescr_olo(String newDescr_olo) {
    descr_olo = newDescr_olo;
  }

  public String getDescr_olo() {
    return descr_olo;
  }

  public void setRouting_number(String newRouting_number) {
    routing_number = newRouting_number;
  }

  public String getRouting_number() {
    return routing_number;
  }

  public void setFlagTerzeParti(int flagTerzeParti) {
    this.flagTerzeParti = flagTerzeParti;
  }

  public int getFlagTerzeParti() {
    return flagTerzeParti;
  }

  /**
   * Delegates to default serialization, so all four non-transient fields are written; any custom
   * field logic added here must be read back in readObject in the same order.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    oos.defaultWriteObject();
  }

  private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
    ois.defaultReadObject();
  }
}
