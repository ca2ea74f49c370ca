package u0;

/**
 * Stand-in for a shrunk name: media3's AnalyticsListener with the callbacks that the analytics lambdas
 * merged into app/search/SearchDispatcher call under their shrunk names: k is onEvents(player, events);
 * S, m, x, l and g take an event time and one media3 value each (onVideoSizeChanged is g).
 */
public interface c_2 {
    void k(k0.V_2 player, i2.c_2 events);

    void S(b_2 eventTime, k0.O_2 value);

    void m(b_2 eventTime, k0.i0_2 value);

    void x(b_2 eventTime, k0.K_2 value);

    void l(b_2 eventTime, k0.f_2 value);

    void g(b_2 eventTime, k0.l0_2 videoSize);
}
