/*
 * Builds the three headers the app sends with each request, a client tag, a user agent and
 * Accept-Language, and applies them to HttpURLConnection requests, to a Ktor client config or to a
 * Ktor Headers object. Every path goes through defaultHeaders. defaultHeaders turns the stored
 * language setting, read through ApiConfig's app context, into a language tag, and falls back to
 * the device locale.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.LocaleList;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class ApiHeaders {
   /**
    * Evaluated once, on first access, so its Accept-Language stays at whatever the setting was
    * then. The methods below rebuild the map on every call and pick up later changes.
    */
   public static final Lazy headers = LazyKt.lazy(ApiHeaders::defaultHeaders);

   public static final void applyHeaders(HttpURLConnection connection) {
      // setRequestProperty replaces any value already set for the same key. The connection must
      // not be connected yet, or HttpURLConnection throws IllegalStateException.
      for (Map.Entry entry : (Set<Map.Entry>) defaultHeaders().entrySet()) {
         connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
   }

   public static final Map defaultHeaders() {
      // mapOf keeps insertion order, so headers are applied in the order listed. Accept-Language
      // reads shared preferences again on every call.
      return MapsKt.mapOf(new Pair("X-Neko-Client", "android+202601024"), new Pair("User-Agent", "NekoMusic-android/202601024"), new Pair("Accept-Language", getAcceptLanguage()));
   }

   /**
    * Every request of the client gets the app's headers, built again per request.
    */
   public static final void configure(HttpClientConfig config) {
      config.install(DefaultRequest.Plugin, request -> {
         for (Map.Entry entry : (Set<Map.Entry>) defaultHeaders().entrySet()) {
            ((DefaultRequest.DefaultRequestBuilder) request).getHeaders().set((String) entry.getKey(), (String) entry.getValue());
         }
         return Unit.INSTANCE;
      });
   }

   public static final Headers createRegistry() {
      // Initial capacity 8 leaves room beyond the three entries. set replaces rather than appends,
      // so each key appears once.
      HeadersBuilder builder = new HeadersBuilder(8);
      Map headerMap = defaultHeaders();
      for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
         builder.set((String) entry.getKey(), (String) entry.getValue());
      }

      return builder.build();
   }

   private static final String getAcceptLanguage() {
      Context context = ApiConfig.getAppContext();
      String appLang;
      if (context != null) {
         // Mode 0 is Context.MODE_PRIVATE. A missing key yields the default "system".
         SharedPreferences preferences = context.getSharedPreferences("app_settings", 0);
         if (preferences != null) {
            String stored = preferences.getString("language", "system");
            if (stored != null) {
               appLang = stored;
               return toAcceptLanguage(appLang);
            }
         }
      }

      // Reached when there is no app context or no stored value. "system" matches none of the
      // fixed languages, so the locale fallback is used.
      appLang = "system";
      return toAcceptLanguage(appLang);
   }

   // Maps the app language setting to a header value, falling back to the system locale.
   private static final String toAcceptLanguage(String appLang) {
      String result;
      label48: {
         // The hash check picks a branch and equals confirms it, since different strings can share
         // a hash. For example "zh" gives "zh-CN", while "system" or any unknown value breaks out
         // to the locale code below.
         int hash = appLang.hashCode();
         if (hash != 3241) {
            if (hash != 3886) {
               if (hash != 109558 || !appLang.equals("nya")) {
                  break label48;
               }

               result = "nya";
            } else {
               if (!appLang.equals("zh")) {
                  break label48;
               }

               result = "zh-CN";
            }
         } else {
            if (!appLang.equals("en")) {
               break label48;
            }

            result = "en";
         }

         return result;
      }

      // Reads the device-wide configuration from Resources.getSystem(), not the app's own
      // resources, and uses only the first, preferred locale.
      LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
      Locale locale;
      String language;
      if (!locales.isEmpty()) {
         locale = locales.get(0);
         language = locale.getLanguage();
         // A locale with language en and country US gives "en-US", and one with no country gives
         // just "en". An empty list, a blank language or "und" all give "zh-CN".
         if (!StringsKt.isBlank(language) && !language.equalsIgnoreCase("und")) {
            String country = locale.getCountry();
            if (StringsKt.isBlank(country)) {
               result = language;
               return result;
            }

            result = language + "-" + country;
            return result;
         } else {
            result = "zh-CN";
         }
      } else {
         result = "zh-CN";
      }

      return result;
   }
}
