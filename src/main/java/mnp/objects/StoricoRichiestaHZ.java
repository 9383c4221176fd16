/*
 * A serializable record of one step in a request's history. It holds the request id, the state it
 * moved from and to, a processing date, a file name, an I/O timestamp and a direction flag.
 * Serialization uses the default mechanism, so every non-transient field is written and read.
 */
package mnp.objects;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class StoricoRichiestaHZ implements Serializable
{
  
  private static final long serialVersionUID = 1L;
  /**
   * These are the direction values for io. A new object starts with io equal to 0, which is
   * IO_OUTPUT, until setIo is called.
   */
  public static final int IO_INTERNO = -1;
  public static final int IO_INPUT = 1;
  public static final int IO_OUTPUT = 0;
  
  /**
   * The id is a boxed Long, so it stays null until it is set. The ints default to 0 instead.
   */
  private Long idRichiesta;
  private int statoDa;
  private int statoA;
  /**
   * Dates are kept as plain strings. This class does not parse or check their format.
   */
  private String dataLavorazione;
  private String nomeFile;
  private String dataIO;
  private int io;
  
  
  
  public int getStatoA ()
  {
    return statoA;
  }
  
  
  
  public Long getIdRichiesta ()
  {
    return idRichiesta;
  }
  
  
  
  public String getDataIO ()
  {
    return dataIO;
  }
  
  
  
  public String getNomeFile ()
  {
    return nomeFile;
  }
  
  
  
  public int getIo ()
  {
    return io;
  }
  
  
  
  public String getDataLavorazione ()
  {
    return dataLavorazione;
  }
  
  
  
  public void setStatoDa (int statoDa)
  {
    this.statoDa = statoDa;
  }
  
  
  
  public void setStatoA (int statoA)
  {
    this.statoA = statoA;
  }
  
  
  
  public void setIdRichiesta (Long idRichiesta)
  {
    this.idRichiesta = idRichiesta;
  }
  
  
  
  public void setDataIO (String dataIO)
  {
    this.dataIO = dataIO;
  }
  
  
  
  public void setNomeFile (String nomeFile)
  {
    this.nomeFile = nomeFile;
  }
  
  
  
  public void setIo (int io)
  {
    this.io = io;
  }
  
  
  
  public void setDataLavorazione (String dataLavorazione)
  {
    this.dataLavorazione = dataLavorazione;
  }
  
  
  
  public int getStatoDa ()
  {
    return statoDa;
  }
  
  
  
  /**
   * Only calls the default serialization, so the written form is the same as it would be without
   * this method.
   */
  private void writeObject (ObjectOutputStream oos) throws IOException
  {
    oos.defaultWriteObject();
  }
  
  
  
  /**
   * Restores the fields in the same order the default writer stored them. serialVersionUID must
   * stay 1 for previously serialized data to keep reading.
   */
  private void readObject (ObjectInputStream ois) throws ClassNotFoundException, IOException
  {
    ois.defaultReadObject();
  }
  
  
}
