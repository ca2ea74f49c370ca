package priority;

/** Made-up name for datatransport's PriorityMapping (not served): a stored priority value back to its Priority. */
public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static Priority fromInt(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
