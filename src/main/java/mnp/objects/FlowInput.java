package mnp.objects;

/** Marks a record read from an inbound flow. */
public interface FlowInput {
}
