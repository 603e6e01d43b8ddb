/*
 * Holds the mutable settings for building an HTTP client as public fields that callers read or
 * overwrite after construction. The constructor fills in defaults: retry on failure, fast fallback
 * and both redirect flags on, one shared authenticator instance for server and proxy, the platform
 * default socket factory, shared connection specs, protocols, hostname verifier and pinner, and
 * 10000 for each of the connect, read and write timeouts.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
   /**
    * The constructor does not set these eight fields, so they stay null or 0 until a caller
    * assigns them.
    */
   public r44 routes;
   public vu4 taskRunner;
   public ry3 pool;
   public ProxySelector proxySelector;
   public SSLSocketFactory sslSocketFactory;
   public X509TrustManager trustManager;
   public jj chainCleaner;
   public int callTimeout;
   public AuthApi authApi;
   /**
    * Created empty by the constructor and final, so callers add to these lists rather than replace
    * them.
    */
   public final ArrayList interceptors;
   public final ArrayList networkInterceptors;
   public EventListenerFactory eventListenerFactory;
   public boolean retryOnFailure;
   public boolean fastFallback;
   public ComposeKeys authenticator;
   public boolean followRedirects;
   public boolean followSslRedirects;
   public ComposeKeys cookieJar;
   public SystemDns dns;
   public ComposeKeys proxyAuthenticator;
   public SocketFactory socketFactory;
   public List connectionSpecs;
   public List protocols;
   public HostnameVerifier hostnameVerifier;
   public m60 certificatePinner;
   public int connectTimeout;
   public int readTimeout;
   public int writeTimeout;
   /**
    * Stored as char and short, so only 0 to 65535 and -32768 to 32767 fit; the defaults 60000 and
    * 1024 are within those ranges.
    */
   public char closeTimeout;
   public short minCompressSize;

   public HttpClientBuilder() {
      this.authApi = new AuthApi((byte)7);
      this.interceptors = new ArrayList();
      this.networkInterceptors = new ArrayList();
      // reading the shared holder triggers its static initialisation
      TimeZone timeZone = zi5.a;
      this.eventListenerFactory = new EventListenerFactory();
      this.retryOnFailure = true;
      this.fastFallback = true;
      ComposeKeys noAuth = ComposeKeys.l0;
      // The same instance is assigned to proxyAuthenticator below, so both fields start out
      // identical.
      this.authenticator = noAuth;
      this.followRedirects = true;
      this.followSslRedirects = true;
      this.cookieJar = ComposeKeys.y0;
      this.dns = my0.a;
      this.proxyAuthenticator = noAuth;
      tl3 platform = tl3.a;
      SocketFactory factory = SocketFactory.getDefault();
      this.socketFactory = factory;
      this.connectionSpecs = qb3.F;
      this.protocols = qb3.E;
      this.hostnameVerifier = nb3.a;
      this.certificatePinner = m60.c;
      this.connectTimeout = 10000;
      this.readTimeout = 10000;
      this.writeTimeout = 10000;
      this.closeTimeout = 60000;
      this.minCompressSize = 1024;
   }
}
