/*
 * Keeps the handler given at construction; m always answers false and n passes each Throwable to
 * handler.c unchanged.
 */
package unnamed;

/**
 * 把收到的 Throwable 转交给 handler 处理
 */
public final class ErrorCallbackContinuation extends t52 {
	public final dk1 handler;

	public ErrorCallbackContinuation(dk1 handler) {
		this.handler = handler;
	}

	@Override
	public boolean m() {
		return false;
	}

	@Override
	public void n(Throwable th) {
        handler.c(th);
	}
}
