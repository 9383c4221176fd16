/*
 * A unique-id notification message that also carries how many times it has been redelivered, as a
 * plain int that starts at 0.
 */
package mnp.objects;

public class UIDRedeliveryModeNotificationMessage extends UniqueIdNotificationMessage
{
  
  private static final long serialVersionUID = 1L;
  private int redeliveryCount;
  
  
  
  public int getRedeliveryCount ()
  {
    return redeliveryCount;
  }
  
  
  
  public void setRedeliveryCount (int redeliveryCount)
  {
    this.redeliveryCount = redeliveryCount;
  }
  
}
