/*
 * Resolves host names through the platform resolver, InetAddress.getAllByName, and returns the
 * addresses as a list. Failures surface unchecked from lookup, since it declares no checked
 * exceptions.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements Dns
{
	/** {@inheritDoc} */
	@Override
	public final List lookup(String hostname)
	{
		try
		{
			try
			{
				// getAllByName throws UnknownHostException when resolution fails; this reaches the
				// outer catch and is rethrown unchanged.
				InetAddress[] addresses = InetAddress.getAllByName(hostname);
				return ArrayExtensions.toList(addresses);
			}
			catch (NullPointerException e)
			{
				// A NullPointerException from the resolver becomes an UnknownHostException naming
				// the host, with the original as its cause.
				UnknownHostException exception = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
				exception.initCause(e);
				throw exception;
			}
		}
		catch (Throwable throwable)
		{
			// Also catches the exception built above; sneakyThrow throws it, so the throw here
			// only satisfies the compiler.
			throw sneakyThrow(throwable);
		}
	}

	/** {@inheritDoc} */
	@Override
	public final PendingCall b(CallExecutor executor)
	{
		return new PendingCall(CallPolicy.STANDARD, CallOptions.NONE, executor);
	}

	/** {@inheritDoc} */
	@Override
	public final String toString()
	{
		return "Dns.SYSTEM";
	}

	// Rethrows a checked exception that the interface method does not declare.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
