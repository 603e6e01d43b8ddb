/*
 * Wraps one Callback and, on invoke, acts according to kind. Most kinds run the delegate and
 * return Unit.a. A few turn the delegate's result into a value: a list with a fallback, a
 * KtorNetworkClient around an HttpClient, a FloatSupplierState, or a float limited to 0..1. kind
 * is final, so an instance follows the same branch on every call.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DelegatingSupplier implements Callback
{
    /**
     * Selects the switch branch in invoke; values without their own case fall to default, which
     * runs the delegate and returns Unit.a like the plain cases.
     */
    public final byte kind;

    public final Callback delegate;

    /**
     * The name argument is not stored; kind is fixed at 8, which runs the delegate and returns
     * Unit.a.
     */
    public DelegatingSupplier(String name, Callback delegate)
    {
        this.kind = 8;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke()
    {
        byte variant = kind;
        float clamped = 0.0F;
        Unit unit = Unit.a;
        Callback delegate = this.delegate;
        switch (variant)
        {
            case 0:
            {
                delegate.invoke();
                return unit;
            }
            case 1:
            {
                delegate.invoke();
                return unit;
            }
            case 2:
            {
                delegate.invoke();
                return unit;
            }
            case 3:
            {
                delegate.invoke();
                return unit;
            }
            case 4:
            {
                delegate.invoke();
                return unit;
            }
            case 5:
            {
                delegate.invoke();

                return unit;
            }
            /**
             * <p>Returns the delegate's list, or an empty one when the peer is unverified.</p>
             */
            case 6:
            {
                // Only SSLPeerUnverifiedException is caught; other exceptions propagate, and a
                // non-List result fails the cast.
                List list;

                try
                {
                    // Lets the compiler accept the catch clause below.
                    if (false)
                    {
                        throw (SSLPeerUnverifiedException)null;
                    }
                    list = (List)delegate.invoke();
                }
                catch (SSLPeerUnverifiedException exception)
                {
                    list = EmptyList.U;
                }
                return list;
            }
            case 7:
            {
                delegate.invoke();
                return unit;
            }
            case 8:
            {
                delegate.invoke();
                return unit;
            }
            case 9:
            {
                // The delegate must return an HttpClient, or the cast throws.
                HttpClient client = (HttpClient)delegate.invoke();
                return new KtorNetworkClient(client);
            }
            case 10:
            {
                delegate.invoke();
                return unit;
            }
            case 11:
            {
                delegate.invoke();
                return unit;
            }
            case 12:
            {
                // Passes the delegate itself, not its result, along with 1 and 0.0F.
                return new FloatSupplierState(1, 0.0F, delegate);
            }
            case 13:
            {
                delegate.invoke();
                return unit;
            }
            case 14:
            {
                delegate.invoke();
                return unit;
            }
            case 15:
            {
                delegate.invoke();
                return unit;
            }
            case 16:
            {
                delegate.invoke();
                return unit;
            }
            case 17:
            {
                // Clamps to 0..1: -0.5 gives 0, 1.7 gives 1, 0.4 stays 0.4. NaN passes both tests
                // and is returned unchanged. The result is boxed as a Float.
                float progress = ((Number)delegate.invoke()).floatValue();
                if (!(progress < 0.0F)) {
                    clamped = progress;
                }
                return clamped > 1.0F ? 1.0F : clamped;
            }
            case 18:
            {
                delegate.invoke();
                return unit;
            }
            default:
            {
                delegate.invoke();
                return unit;
            }
        }
    }

    /**
     * kind selects the branch invoke takes.
     */
    public DelegatingSupplier(Callback delegate, byte kind)
    {
        this.kind = kind;
        this.delegate = delegate;
    }
}
