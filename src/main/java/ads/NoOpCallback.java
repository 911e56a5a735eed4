package ads;

/**
 * a() has an empty body, so invoking this callback has no effect.
 */
public final class NoOpCallback extends p3.q.a_2 {
    @Override // p3.q.a_2
    public void a() {
    }
}
