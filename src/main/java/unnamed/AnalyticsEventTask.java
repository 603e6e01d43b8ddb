/*
 * Turns an analytics request into one event sent through the player's analytics collector on
 * whatever thread runs it. Each constructor records the host and a kind code, and run() maps that
 * code to a fixed event number. Kinds 0 and 6 and other unlisted codes stamp the event with a time
 * built from the period tracker's reading period. Kinds 1 to 5 use the collector's reading event
 * time. Every branch passes the same tag-27 MultiLambda as the event's callback.
 */
package unnamed;

public final class AnalyticsEventTask implements Runnable {
   /**
    * Picks the branch in run(). The typed constructors set it to 0, 3, 5 or 6, while the (Object,
    * byte) constructor stores any byte and is the only way to reach kinds 1, 2 and 4.
    */
   public final byte kind;
   public final AnalyticsHost host;

   /**
    * This overload differs from the next one only by parameter order: (int, long) gives kind 0 and
    * event 1018, while (long, int) gives kind 6 and event 1021.
    */
   public AnalyticsEventTask(AnalyticsHost host, int count, long timeMs) {
      super();
      this.kind = 0;
      this.host = host;
   }

   public AnalyticsEventTask(AnalyticsHost host, long timeMs, int count) {
      super();
      this.kind = 6;
      this.host = host;
   }

   public AnalyticsEventTask(AnalyticsHost host, PlaybackInfo info, ItemKey key) {
      super();
      this.kind = 5;
      this.host = host;
   }

   public AnalyticsEventTask(AnalyticsHost host, Object payload, byte kind) {
      super();
      this.kind = kind;
      this.host = host;
   }

   public AnalyticsEventTask(AnalyticsHost host, String name, long startMs, long endMs) {
      super();
      this.kind = 3;
      this.host = host;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      AnalyticsHost host = this.host;
      // Each branch reads the collector from host.session.player.analyticsCollector, so
      // host.session and its player must be non-null when run() is called.
      switch (kind) {
         case 0: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.eventTimeFor((PeriodId)collector.periodTracker.readingPeriod), 1018, new MultiLambda((byte)27));
            return;
         }
         case 1: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.readingEventTime(), 1019, new MultiLambda((byte)27));
            return;
         }
         case 2: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.readingEventTime(), 1030, new MultiLambda((byte)27));
            return;
         }
         case 3: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.readingEventTime(), 1016, new MultiLambda((byte)27));
            return;
         }
         case 4: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.readingEventTime(), 1015, new MultiLambda((byte)27));
            return;
         }
         case 5: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.readingEventTime(), 1017, new MultiLambda((byte)27));
            return;
         }
         // Reached by kind 6 and by every code outside 0 to 5. For example, new
         // AnalyticsEventTask(host, 5L, 3) stores 6 and sends event 1021.
         default: {
            PlaybackSession session = host.session;
            int sdk = PlatformVersion.SDK_INT;
            EventCollector collector = session.player.analyticsCollector;
            collector.sendEvent(collector.eventTimeFor((PeriodId)collector.periodTracker.readingPeriod), 1021, new MultiLambda((byte)27));
            return;
         }
      }
   }
}
