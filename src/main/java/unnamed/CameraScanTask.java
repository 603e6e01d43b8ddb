/*
 * A Runnable whose type byte picks one of two jobs, with its six untyped fields read differently
 * for each. Type 0 forwards the five stored values to an EventDispatcher. Any other type waits for
 * a camera provider future and builds a preview use case and a 1280x720 image-analysis use case.
 * It then routes the analysis output through a dispatcher that writes into two MutableStates, and
 * binds both use cases to the given owner with the default camera. Any failure in that setup is
 * logged and swallowed.
 */
package unnamed;

import android.util.Log;
import android.util.Size;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import androidx.compose.runtime.MutableState;

public final class CameraScanTask implements Runnable {
   /**
    * Chooses the branch in run and decides how first through sixth are cast.
    */
   public final byte type;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   public CameraScanTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public void run() {
      switch (this.type) {
         case 0:
            ((EventDispatcher) this.first).dispatch((EventSource) this.second, (EventSource) this.third,
                    (EventPayload) this.fourth, (EventPayload) this.fifth, (Map.Entry) this.sixth);
            return;
         default:
            {
               ChainedFuture future = (ChainedFuture) this.first;
               ScopeProvider owner = (ScopeProvider) this.second;
               PreviewView previewView = (PreviewView) this.third;
               ExecutorService executor = (ExecutorService) this.fourth;
               MutableState firstState = (MutableState) this.fifth;
               MutableState secondState = (MutableState) this.sixth;

               try {
                  // Blocks the running thread until the provider future completes; a failure there
                  // lands in the catch below.
                  UnitHolder cameraProviderHolder = (UnitHolder) future.get();
                  ConfigBuilder previewBuilder = new ConfigBuilder((byte) 5);
                  PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewBuilder.mutableConfig));
                  UseCaseOptions.validate(previewConfig);
                  PreviewBuilder previewUseCase = new PreviewBuilder(previewConfig);
                  // The surface executor is set before the surface provider is attached.
                  previewUseCase.surfaceProviderExecutor = PreviewBuilder.DEFAULT_SURFACE_EXECUTOR;
                  previewUseCase.setSurfaceProvider(previewView.getSurfaceProvider());

                  // Analysis runs at a 1280x720 target resolution.
                  SharedStrategies aspectStrategy = SharedStrategies.ASPECT_DEFAULT;
                  SizeStrategy sizeStrategy = new SizeStrategy(new Size(1280, 720));
                  ResolutionSelection resolution = new ResolutionSelection(aspectStrategy, sizeStrategy);
                  ConfigBuilder analysisBuilder = new ConfigBuilder((byte) 3);
                  analysisBuilder.mutableConfig.insertOption(UseCaseOptions.RESOLUTION_SELECTOR, resolution);
                  analysisBuilder.mutableConfig.insertOption(ConfigUnit.BACKPRESSURE_STRATEGY, 0);
                  ConfigUnit analysisConfig = new ConfigUnit(OptionsBundle.from(analysisBuilder.mutableConfig));
                  UseCaseOptions.validate(analysisConfig);
                  ImageAnalysisUseCase analysisUseCase = new ImageAnalysisUseCase(analysisConfig);
                  // The dispatcher's two handlers write results into firstState and secondState
                  // respectively.
                  EventDispatcher dispatcher = new EventDispatcher(
                          new StateConsumer(firstState, (byte) 9),
                          new StateWriter(secondState, (byte) 13));
                  // Locks are taken in a fixed order, the use case lock first and then the
                  // analyzer lock, while an existing analyzer is pointed at the new callback and
                  // executor.
                  synchronized (analysisUseCase.lock) {
                     Analyzer analyzer = analysisUseCase.analyzer;
                     if (analyzer != null) {
                        AnalyzerCallback callback = new AnalyzerCallback(dispatcher, (byte) 16);
                        synchronized (analyzer.lock) {
                           analyzer.callback = callback;
                           analyzer.executor = executor;
                        }
                     }

                     // initialize runs only while no dispatcher is set, which is why it comes
                     // before the dispatcher assignment below.
                     if (analysisUseCase.dispatcher == null) {
                        analysisUseCase.initialize();
                     }

                     analysisUseCase.executor = executor;
                     analysisUseCase.dispatcher = dispatcher;
                  }

                  // The provider's controller is reset before the two use cases are bound.
                  cameraProviderHolder.controller.reset();
                  CameraChooser selector = CameraChooser.DEFAULT;
                  cameraProviderHolder.bind(owner, selector, previewUseCase, analysisUseCase);
               } catch (Exception e) {
                  // Errors are logged under the "QrScanScreen" tag and not rethrown, so the screen
                  // simply shows no camera.
                  Log.e("QrScanScreen", "相机启动失败", e);
               }
               return;
            }
      }
   }
}
