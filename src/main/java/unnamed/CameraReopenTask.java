/*
 * Runnable that reopens a camera in two stages, chosen by mode. Stage 0 uses the owner's
 * AtomicBoolean so that only the first run posts a stage-1 task onto the camera's executor. Stage
 * 1 runs on that executor and acts only if the camera is in state 9; in any other state it logs
 * the state name and does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraReopenTask implements Runnable {
    public final byte mode;
    public final DownloadHelper owner;

    @Override
    public final void run() {
        byte mode = this.mode;
        DownloadHelper helper = this.owner;
        switch (mode) {
            case 0:
                // getAndSet(true) both tests the flag and claims it in one step, so concurrent or
                // repeated stage-0 runs post at most one stage-1 task.
                boolean alreadyScheduled = ((AtomicBoolean) helper.scheduled).getAndSet(true);
                boolean shouldRun = !alreadyScheduled;
                if (shouldRun) {
                    CameraHolder cameraHolder = (CameraHolder) helper.cameraHolder;
                    Camera2Impl camera = (Camera2Impl) cameraHolder.camera;
                    camera.executor.execute(new CameraReopenTask(helper, (byte) 1));
                }
                break;
            default:
                CameraHolder cameraHolder0 = (CameraHolder) helper.cameraHolder;
                Camera2Impl camera0 = (Camera2Impl) cameraHolder0.camera;
                int currentState = camera0.state;
                // Any mode other than 0 reaches this branch.
                if (currentState != 9) {
                    CameraHolder cameraHolder1 = (CameraHolder) helper.cameraHolder;
                    Camera2Impl camera1 = (Camera2Impl) cameraHolder1.camera;
                    String stateName = FloatMath.stateName(((Camera2Impl) ((CameraHolder) helper.cameraHolder).camera).state);
                    String message = "Camera skip reopen at state: ".concat(stateName);
                    camera1.log(message);
                } else {
                    CameraHolder cameraHolder2 = (CameraHolder) helper.cameraHolder;
                    Camera2Impl camera2 = (Camera2Impl) cameraHolder2.camera;
                    camera2.log("Camera onError timeout, reopen it.");
                    CameraHolder cameraHolder3 = (CameraHolder) helper.cameraHolder;
                    ((Camera2Impl) cameraHolder3.camera).setState(8);
                    CameraHolder cameraHolder4 = (CameraHolder) helper.cameraHolder;
                    Camera2Impl camera3 = (Camera2Impl) cameraHolder4.camera;
                    camera3.session.close();
                }
                break;
        }
    }

    public CameraReopenTask(DownloadHelper helper, byte mode) {
        super();
        this.mode = mode;
        this.owner = helper;
    }
}
