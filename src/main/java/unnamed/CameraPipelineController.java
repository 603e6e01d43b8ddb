/*
 * Holds camera pipeline state for a CameraSource. The constructor null-checks every input and
 * builds a StreamMap. It creates a copy-on-write listener list, a frame queue and two counters
 * starting at 0. It also derives maxPipelineDepth from the camera's REQUEST_PIPELINE_MAX_DEPTH
 * characteristic. Each onFrame call emits Unit on the ScopeHolder's StateFlow, whatever the frame
 * contains.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraPipelineController implements FrameListener {

    public final CameraSource cameraSource;
    public final PipelineConfig config;
    public final MemoryEstimator deviceInfo;
    public final ScopeHolder scopeHolder;
    public final Settings2 characteristics;

    public final StreamMap streamMap;
    public final CopyOnWriteArrayList listeners;
    public final FrameQueue frameQueue;
    public final Counter inFlightCount;
    public final Counter outputCount;
    public final int maxPipelineDepth;

    public CameraPipelineController(CameraSource source, PipelineConfig config, MemoryEstimator deviceInfo, ScopeHolder scopeHolder, Settings2 characteristics) {
        // These getClass() calls act as null checks that throw NullPointerException.
        source.getClass();
        config.getClass();
        deviceInfo.getClass();
        scopeHolder.getClass();
        characteristics.getClass();

        this.cameraSource = source;
        this.config = config;
        this.deviceInfo = deviceInfo;
        this.scopeHolder = scopeHolder;
        this.characteristics = characteristics;

        StreamMap builder = new StreamMap();
        
        ArrayList streamInfos = source.streams;
        int size = streamInfos.size();
        int index = 0;
        // Walks the streams by index, looks up each one's entry in streamsById through a
        // StreamKey built from its id, and puts it in the map under that key.
        while (index < size) {
            Object streamInfo = streamInfos.get(index);
            index++;
            int id = ((StreamInfo) streamInfo).id;
            StreamKey key = new StreamKey(id);
            StreamEntry entry = (StreamEntry) this.cameraSource.streamsById.get(key);
            builder.put(key, entry);
        }
        
        this.streamMap = builder.build();
        // A copy-on-write list allows iteration while listeners are added or removed, without
        // ConcurrentModificationException.
        this.listeners = new CopyOnWriteArrayList();
        this.frameQueue = Factories.createQueue();
        this.inFlightCount = Factories.createCounter(0);
        this.outputCount = Factories.createCounter(0);

        CameraCharacteristics.Key<Byte> pipelineKey = CameraCharacteristics.REQUEST_PIPELINE_MAX_DEPTH;
        pipelineKey.getClass();
        
        CharacteristicsReader reader = (CharacteristicsReader) this.characteristics;
        Byte maxDepth = (Byte) reader.get(pipelineKey);
        
        // Depth defaults to 2 when the characteristic is absent. Otherwise it is clamped to 2..8.
        // For example, 1 gives 2, 12 gives 8, and 4 stays 4.
        int clampedDepth = 2;
        if (maxDepth != null) {
            clampedDepth = ClampingKt.clamp(maxDepth.byteValue(), 2, 8);
        }
        this.maxPipelineDepth = clampedDepth;
    }

    @Override
    public final void onFrame(FrameData frameData, long timestamp, long frameNumber) {
        // frameData is only null-checked; timestamp and frameNumber are unused.
        frameData.getClass();
        
        ScopeHolder holder = this.scopeHolder;
        StateFlow flow = holder.scope;
        flow.emit(Unit.INSTANCE);
    }
}
