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

public abstract class ApiHeaders {
   public static final LazyValue headers = new LazyValue(new LazyInitializer((byte) 11));

   /**
    * setRequestProperty replaces any value already set under the same header name.
    */
   public static final void applyHeaders(HttpURLConnection connection) {
      for (Map.Entry entry : (Set<Map.Entry>) defaultHeaders().entrySet()) {
         connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
   }

   /**
    * Rebuilt on every call so Accept-Language follows the current language setting. The client and
    * User-Agent values carry the same build identifier; change them together.
    */
   public static final Map defaultHeaders() {
      return HashUtils.mapOf(new MatchGroup2("X-Neko-Client", "android+202601024"), new MatchGroup2("User-Agent", "NekoMusic-android/202601024"), new MatchGroup2("Accept-Language", getAcceptLanguage()));
   }

   public static final void configure(ClientConfig config) {
      DelayRequest request = new DelayRequest((byte) 11);
      ContentKind defaultKind = ContentKinds.DEFAULT;
      config.install(NegotiationPlugin.KEY, new ConfigBlock(request, (byte) 22));
      config.install(RequestPlugin.KEY, new ConfigLambda((byte) 21));
      config.install(ResponsePlugin.KEY, new ConfigLambda((byte) 21));
   }

   public static final RequestRegistry createRegistry() {
      Transformable transformable = new Transformable((byte) 22);
      Map headerMap = defaultHeaders();
      MultiHolder holder = (MultiHolder) transformable.holder;
      // Clear and refill happen under the holder's lock, so other code locking it never sees a
      // half-filled map.
      synchronized (holder) {
         holder.secondary = null;
         ((HashMap) holder.primary).clear();
         ((HashMap) holder.primary).putAll(headerMap);
      }

      return new RequestRegistry(transformable, new RegistryCallback((byte) 14), (byte) 2);
   }

   /**
    * A missing context, preferences object or stored value all fall back to "system", which
    * toAcceptLanguage treats as "use the device locale".
    */
   private static final String getAcceptLanguage() {
      Context context = CancelFactory.appContext;
      String appLang;
      if (context != null) {
         SharedPreferences preferences = context.getSharedPreferences("app_settings", 0);
         if (preferences != null) {
            String stored = preferences.getString("language", "system");
            if (stored != null) {
               appLang = stored;
               return toAcceptLanguage(appLang);
            }
         }
      }

      appLang = "system";
      return toAcceptLanguage(appLang);
   }

   // Maps the app language setting to a header value, falling back to the system locale.
   private static final String toAcceptLanguage(String appLang) {
      String result;
      label48: {
         // The hash test is only a quick filter; equals confirms the match because different
         // strings can share a hash. Any other value, "system" included, goes to the locale
         // fallback.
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

      // Resources.getSystem() gives the device locale, not any locale override applied to the app.
      LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
      Locale locale;
      String language;
      // Uses the first locale: "fr" with country "CA" gives "fr-CA", and a blank country gives
      // just "fr". An empty list, a blank language or "und" gives "zh-CN".
      if (!locales.isEmpty()) {
         locale = locales.get(0);
         language = locale.getLanguage();
         if (!StringChecks.isBlank(language) && !language.equalsIgnoreCase("und")) {
            String country = locale.getCountry();
            if (StringChecks.isBlank(country)) {
               result = language;
               return result;
            }

            result = Concat3.of(language, "-", country);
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
