/*
 * Holds one shared Throwable in an atomic reference and delegates adding errors and terminating to
 * RxJava's ExceptionHelper routines.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable>
{
	public static final long serialVersionUID = 3949248817947090603L;
	
	public boolean addThrowable(Throwable e)
	{
		return ExceptionHelper.addThrowable(this, e);
	}
	
	public Throwable terminate()
	{
		return ExceptionHelper.terminate(this);
	}
}
