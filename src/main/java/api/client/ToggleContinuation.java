package api.client;

public final class ToggleContinuation extends x5.c_2 {
    public StreamApiClient host;
    public Object result;
    public int state;
    public final StreamApiClient owner;

    public ToggleContinuation(StreamApiClient owner, v5.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state; fetchByTwoKeys is then
        // re-entered with nulls.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchByTwoKeys(null, null, this);
    }
}
