/*
 * Runs one of many small deferred actions against a single target object. The type byte given at
 * construction chooses the action, and the target's class depends on that byte. run switches on
 * the byte and casts the target, then either returns a computed value or performs side effects and
 * returns a unit marker. Any throwable, checked ones included, leaves run unchecked through
 * sneakyThrow. Callers must pair each byte with a target of the matching class, or the cast in
 * that case fails.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

public final class BackgroundTask2 implements Action {
   /**
    * Selects the case in run; a value with no case of its own falls into the default registry
    * lookup.
    */
   public final byte type;
   /**
    * Object that the selected case casts and works on; its class must match type.
    */
   public final Object target;

   public BackgroundTask2(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object run() {
      try {
         byte type = this.type;
         OverscrollController controller = null;
         Object result = null;
         switch(type) {
         case 0: {
            // Collects class path roots: first every directory resource with the file protocol,
            // then every jar that holds a manifest.
            ClassPathFinder finder = (ClassPathFinder)this.target;
            ClassLoader loader = finder.loader;
            ClassResolver resolver = finder.resolver;
            // Asking for the empty resource name yields the class path roots; only the file URLs
            // among them are kept below.
            Enumeration<URL> resources = loader.getResources("");
            ArrayList<URL> directoryUrls = Collections.list(resources);
            ArrayList<ValuePair> directoryRoots = new ArrayList<>();
            int size = directoryUrls.size();
            int index = 0;
            while(index < size) {
               URL resource = directoryUrls.get(index);
               index++;
               ValuePair root;
               // A URL with any other protocol gets a null root and is dropped at the next check.
               if(!ObjectUtils.areEqual(resource.getProtocol(), "file")) {
                  root = null;
               } else {
                  String separator = PackageName.DEFAULT_NAME;
                  String path = new File(resource.toURI()).toString();
                  PackageName directory = PathUtils.fromPath(path);
                  root = new ValuePair(resolver, directory);
               }
               if(root != null) {
                  directoryRoots.add(root);
               }
            }
            // Listing manifests enumerates the jars on the class path, one entry per jar that
            // carries a manifest.
            Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
            ArrayList<URL> manifestUrls = Collections.list(manifests);
            ArrayList<ValuePair> jarRoots = new ArrayList<>();
            int manifestCount = manifestUrls.size();
            int manifestIndex = 0;
            while(manifestIndex < manifestCount) {
               URL resource = manifestUrls.get(manifestIndex);
               manifestIndex++;
               String location = resource.toString();
               int separatorIndex;
               ValuePair root;
               // A manifest inside a jar has the form jar:file:<path>!/META-INF/MANIFEST.MF
               if(StringPredicates.startsWith(location, "jar:file:", false) && (separatorIndex = location.lastIndexOf("!", StringIndexUtils.lastIndex(location))) != -1) {
                  String separator = PackageName.DEFAULT_NAME;
                  // substring(4, ...) strips the leading jar: prefix and everything from the ! on,
                  // so jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes file:/a/b.jar, a URI that
                  // File accepts.
                  String jarPath = new File(URI.create(location.substring(4, separatorIndex))).toString();
                  ArchiveRoot archive = CancelFactory.createFromPackage(PathUtils.fromPath(jarPath), resolver, new SortKey((byte)10));
                  PackageName jarName = ClassPathFinder.JAR_NAME;
                  root = new ValuePair(archive, jarName);
               } else {
                  root = null;
               }
               if(root != null) {
                  jarRoots.add(root);
               }
            }
            // Keeps the directory roots ahead of the jar roots in the returned list.
            return CollectionUtils.concat(directoryRoots, jarRoots);
         }
         case 1: {
            // Passes the stored value to the initializer; a null value goes to throwNotInitialized
            // instead, and the initializer is not called.
            LazyValue lazy = (LazyValue)this.target;
            ValueInitializer initializer = lazy.initializer;
            Object value = lazy.value;
            if(value != null) {
               result = initializer.initialize(lazy, value);
            } else {
               CoroutineErrors.throwNotInitialized("Value should be initialized");
            }
            return result;
         }
         case 2: {
            // Lets the callback fill a fresh empty bundle. The bundle is returned only if it ended
            // up with entries; with no callback or no entries, null is returned.
            BundleConsumer callback = ((BundleProvider)this.target).callback;
            if(callback != null) {
               Bundle bundle = MusicComposeUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
               callback.fill(bundle);
               if(!bundle.isEmpty()) {
                  result = bundle;
               }
            }
            return result;
         }
         case 3:
            return MusicUiUtils.savedStateHandlesVm((StoreOwner)this.target);
         case 4: {
            ScopeProvider provider = (ScopedHost)this.target;
            provider.getScope().bind(new ScopeAction(provider, (byte)0));
            return UnitValue.INSTANCE;
         }
         case 5: {
            // Looks up the edge state, caches it on the holder and builds a controller from its
            // four values. When the lookup gives null, both the cache and the controller are set
            // to null.
            EdgeHolder holder = (EdgeHolder)this.target;
            EdgeState state = (EdgeState)BaseItem.query(holder, Key.INSTANCE);
            holder.cache = state;
            if(state != null) {
               controller = new OverscrollController(state.first, state.second, state.third, state.fourth);
               result = controller;
            }
            holder.controller = controller;
            return UnitValue.INSTANCE;
         }
         // Resets the search query to the empty string.
         case 6:
            ((SearchState)this.target).query.setValue("");
            return UnitValue.INSTANCE;
         case 7: {
            PlaybackHolder holder = (PlaybackHolder)this.target;
            MusicPlayer session = holder.session;
            // Snapshots the session's current position; without a session the position falls back
            // to 0.
            holder.position = session != null ? ((Number)session.positionState.getValue()).longValue() : 0L;
            return UnitValue.INSTANCE;
         }
         case 8: {
            ListState state = (ListState)this.target;
            return ListLayouts.createSpacer(state, state.orientation);
         }
         case 9:
            return ((ValueSource)((ArrayList)this.target).get(0)).obtain();
         case 10: {
            SizeHolder holder = (SizeHolder)this.target;
            ObservableValue sizeState = holder.sizeState;
            // Converts the stored size only when its packed value differs from the given constant
            // and isn't unspecified; otherwise result, still null here, is returned.
            return ((SizeUtils)sizeState.getValue()).pack != 9205357640488583168L && !SizeUtils.isUnspecified(((SizeUtils)sizeState.getValue()).pack)
                  ? holder.constraints.convert(((SizeUtils)sizeState.getValue()).pack) : result;
         }
         case 11:
            ((Boolean)((SliderState)this.target).draggingState.getValue()).booleanValue();
            return UnitValue.INSTANCE;
         case 12: {
            // Drains observer notifications under the lock. Each entry's onChanged handler gets
            // every element of its scope set, and the set is then cleared. The outer loop repeats
            // while processChanges reports more work.
            Notifier notifier = (Notifier)this.target;
            do {
               synchronized(notifier.lock) {
                  // A nested call on the same thread gets past the reentrant lock but sees running
                  // already true, so the lists are walked only once. finally resets the flag even
                  // if a handler throws.
                  if(!notifier.running) {
                     notifier.running = true;
                     try {
                        ItemList2 observers = notifier.list;
                        Object[] items = observers.items;
                        int size = observers.size;
                        for(int index = 0; index < size; index++) {
                           ObserverEntry entry = (ObserverEntry)items[index];
                           SlotSet scopes = entry.scopes;
                           ActionHandler onChanged = entry.onChanged;
                           Object[] elements = scopes.elements;
                           long[] control = scopes.control;
                           int lastGroup = control.length - 2;
                           // Visit every occupied slot, eight control bytes per group
                           if(lastGroup >= 0) {
                              int group = 0;
                              while(true) {
                                 long word = control[group];
                                 // A group whose word fails this mask test is skipped whole;
                                 // otherwise each byte below 128 marks an occupied slot at index
                                 // group*8 + slot.
                                 if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For group < lastGroup the shifted value is 0 and count is 8.
                                    // At group == lastGroup, ~0 >>> 31 is 1, so count is 7 and the
                                    // scan stops after that group.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for(int slot = 0; slot < count; slot++) {
                                       if((word & 0xffL) < 128L) {
                                          onChanged.handle(elements[(group << 3) + slot]);
                                       }
                                       word >>= 8;
                                    }
                                    if(count != 8) {
                                       break;
                                    }
                                 }
                                 if(group == lastGroup) {
                                    break;
                                 }
                                 group++;
                              }
                           }
                           // Clearing after the walk means each recorded scope is reported once
                           // per drain.
                           scopes.clear();
                        }
                     } finally {
                        notifier.running = false;
                     }
                  }
               }
            } while(notifier.processChanges());
            return UnitValue.INSTANCE;
         }
         case 13: {
            // When the size of the list behind the flag's state differs from lastSize, marks every
            // slot entry dirty and then asks the flag to refresh.
            SubcomposeState state = ((SubcomposeHolder)this.target).requireState();
            Flag flag = state.flag;
            int size = ((ItemList2)((StateCell)flag.getStateHolder()).value).size;
            if(state.lastSize != size) {
               SlotTable slotTable = state.slotTable;
               Object[] values = slotTable.values;
               long[] control = slotTable.control;
               int lastGroup = control.length - 2;
               // Mark every occupied slot as dirty, eight control bytes per group
               if(lastGroup >= 0) {
                  int group = 0;
                  while(true) {
                     long word = control[group];
                     if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Same count rule as the observer drain: 8 bytes for earlier groups, 7 for
                        // the last one.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for(int slot = 0; slot < count; slot++) {
                           if((word & 0xffL) < 128L) {
                              ((SlotEntry)values[(group << 3) + slot]).dirty = true;
                           }
                           word >>= 8;
                        }
                        if(count != 8) {
                           break;
                        }
                     }
                     if(group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // With an update pending, schedules another only while the config is disabled; with
               // none pending, schedules at once unless the flag is already ready.
               if(flag.pending != null) {
                  if(!flag.config.enabled) {
                     Flag.scheduleUpdate(flag, false, 7);
                  }
               } else if(!flag.isReady()) {
                  Flag.scheduleNow(flag, false, 7);
               }
            }
            return UnitValue.INSTANCE;
         }
         case 14: {
            JobHolder holder = (JobHolder)this.target;
            // Drops the job reference before detaching, cancelling and completing the holder, then
            // reports TRUE.
            holder.job = null;
            Surface2.detach(holder);
            NodeCleanup.cancel(holder);
            BuilderUtils.complete(holder);
            return Boolean.TRUE;
         }
         case 15:
            ActionUtils.dispatch(((RemoteAction)this.target).getActionIntent());
            return UnitValue.INSTANCE;
         case 16: {
            AttachableNode node = (LayoutNodeWrapper)this.target;
            // Only an attached node is asked to collect its data; a detached one yields the shared
            // EMPTY value.
            return node.attached ? ComposerUtils.collect(node) : TextContextMenuData.EMPTY;
         }
         case 17: {
            ViewRef ref = (ViewRef)this.target;
            // Creates an input connection on the referenced view with fullEditor set to false.
            return new BaseInputConnection(ref.view, false);
         }
         case 18: {
            long packed = ((PackedProvider)this.target).getPacked();
            return new PackedLong(packed);
         }
         case 19: {
            // Runs the same teardown sequence as case 14 on a scoped holder.
            ScopedJobHolder holder = (ScopedJobHolder)this.target;
            holder.job = null;
            Surface2.detach(holder);
            NodeCleanup.cancel(holder);
            BuilderUtils.complete(holder);
            return Boolean.TRUE;
         }
         case 20: {
            ExpandableState state = (ExpandableState)this.target;
            // Writes the negation of the current expanded flag, toggling the state.
            state.expandedState.update(!state.expanded);
            return UnitValue.INSTANCE;
         }
         case 21: {
            PlayingToggle toggle = (PlayingToggle)this.target;
            if(toggle.isPlaying()) {
               toggle.setPlaying(false);
            } else {
               toggle.setPlaying(true);
            }
            return UnitValue.INSTANCE;
         }
         case 22: {
            FlippablePainter painter = (FlippablePainter)this.target;
            UnitValue unit = UnitValue.INSTANCE;
            // Stores the unit marker as the painter's intrinsic size value and returns that same
            // marker.
            painter.intrinsicSize.setValue(unit);
            return unit;
         }
         default: {
            // Returns the ViewModelHolder stored under the holder's key in the registry map,
            // creating and storing one the first time a key is seen. Without a registry, each call
            // makes a new holder that is never stored.
            LookupHolder holder = (LookupHolder)this.target;
            Registry registry = (Registry)holder.registry;
            ViewModelHolder viewModelHolder;
            if(registry != null) {
               String key = (String)holder.key;
               LinkedHashMap map = registry.map;
               Object existing = map.get(key);
               if(existing == null) {
                  existing = new ViewModelHolder();
                  map.put(key, existing);
               }
               viewModelHolder = (ViewModelHolder)(CloseableHolder)existing;
            } else {
               viewModelHolder = new ViewModelHolder();
            }
            return viewModelHolder;
         }
         }
      } catch (Throwable thrown) {
         // Any throwable propagates unchanged instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
