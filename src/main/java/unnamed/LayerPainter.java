/*
 * Renders content into an offscreen bitmap, keeps that bitmap across calls, and draws it at the
 * bounds' origin. Each call clamps the incoming radius against the bounds height. If the layer
 * would not fit, the content is drawn directly. Otherwise the bitmap is re-rendered only when the
 * radius changed or no image exists yet. Re-rendering reuses or allocates a bitmap of sizeKey,
 * draws the content block and then layerBlock into it, and publishes it through imageState and
 * sizeState. layerCache, sizeState and imageState are shared and mutated across calls, so the
 * cached image outlives a single draw.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LayerPainter implements Function2 {
    public final LayerCache layerCache;
    public final Bounds bounds;
    public final DrawBlockHolder drawScope;
    public final ClipPath clipPath;
    public final SizeState sizeState;
    public final Holder imageState;
    /**
     * Packs the bitmap size: width in the high 32 bits and height in the low 32 bits, as unpacked
     * in draw.
     */
    public final long sizeKey;
    public final boolean useCompat;
    public final LayerBlock layerBlock;
    public final PaintFilter colorFilter;

    public LayerPainter(LayerCache layerCache, Bounds bounds, DrawBlockHolder drawScope,
                 ClipPath clipPath, SizeState sizeState, Holder imageState,
                 long sizeKey, int useCompat, LayerBlock layerBlock, PaintFilter colorFilter) {
        this.layerCache = layerCache;
        this.bounds = bounds;
        this.drawScope = drawScope;
        this.clipPath = clipPath;
        this.sizeState = sizeState;
        this.imageState = imageState;
        this.sizeKey = sizeKey;
        // The constructor takes an int flag: any nonzero value becomes true.
        this.useCompat = useCompat != 0;
        this.layerBlock = layerBlock;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object draw(Object drawScope, Object floatObj) {
        DrawScope scope = (DrawScope) drawScope;
        float radius = (Float) floatObj;
        Bounds bounds = this.bounds;
        // Empty bounds draw nothing and leave every cache untouched.
        if (bounds.isEmpty()) {
            return Unit.INSTANCE;
        }

        // The radius is floored at 0 and rounded up, then capped by ceil(height / 2). For example,
        // radius 3.2 becomes 4. With height 7 the cap is ceil(3.5) = 4, so a radius of 10 also
        // ends at 4.
        float floatValue = (float) Math.ceil(radius < 0.0f ? 0.0f : radius);
        float height = bounds.getHeight();
        float min = Math.min(floatValue, (float) Math.ceil(height / 2.0f));
        
        float coercedMin;
        // This keeps coercedMin non-negative even when ceil(height / 2) is negative.
        if (min < 0.0f) {
            coercedMin = 0.0f;
        } else {
            coercedMin = min;
        }
        // For example, coercedMin 4 gives a diameter of 8.
        float diameter = 2.0f * coercedMin;

        float originX = bounds.left;
        float originY = bounds.top;
        float containerWidth = bounds.getHeight();
        
        DrawBlockHolder drawScopeBlock = this.drawScope;
        ClipPath clipPath = this.clipPath;

        // If the diameter exceeds the value read from bounds, the content block is drawn straight
        // into scope. The cached bitmap and the recorded radius are then left as they were.
        if (diameter > containerWidth) {
            DrawScope.drawContent(scope, drawScopeBlock.block, clipPath, 0.0f, null, 60);
            return Unit.INSTANCE;
        }

        SizeState sizeState = this.sizeState;
        float currentScale = sizeState.scale;
        Holder imageState = this.imageState;
        long sizeKey = this.sizeKey;
        
        // The test looks only at whether the recorded radius differs and whether an image is
        // present. When both pass, the previously rendered bitmap is drawn as is.
        if (currentScale != coercedMin || imageState.value == null) {
            LayerCache cache = this.layerCache;
            CachedBitmap cachedBitmap = (CachedBitmap) cache.bitmap;
            RenderSurface surface = (RenderSurface) cache.surface;

            PixelConfig bitmapConfig = null;
            if (cachedBitmap != null) {
                // A PixelConfig is built from the cached bitmap's allocation size. Reuse is
                // allowed when its value is 0 or when it equals configValue, which is 1 with
                // useCompat and 0 without.
                int byteCount = cachedBitmap.getAllocationSize();
                bitmapConfig = new PixelConfig(byteCount);
            }
            int configValue = this.useCompat ? 1 : 0;
            
            boolean reuseBitmap = false;
            if (bitmapConfig != null && bitmapConfig.value == 0) {
                reuseBitmap = true;
            } else {
                PixelConfig currentConfig = null;
                if (cachedBitmap != null) {
                    int byteCount = cachedBitmap.getAllocationSize();
                    currentConfig = new PixelConfig(byteCount);
                }
                if (currentConfig != null && configValue == currentConfig.value) {
                    reuseBitmap = true;
                }
            }

            boolean canReuse = false;
            // Reuse needs a cached bitmap, a surface, reuseBitmap, and a bitmap at least as large
            // as sizeKey on both axes. For example, a cached 200x100 bitmap serves a 150x100
            // request.
            if (cachedBitmap != null && surface != null) {
                Bitmap bmp = cachedBitmap.bitmap;
                int needW = (int) (sizeKey >> 32);
                int needH = (int) (sizeKey & 4294967295L);
                
                if (needW <= bmp.getWidth() && needH <= bmp.getHeight()) {
                    if (reuseBitmap) {
                        canReuse = true;
                    }
                }
            }

            // Otherwise a bitmap of exactly sizeKey's size is allocated along with a surface over
            // it. Both are stored back into layerCache so later calls can reuse them.
            if (!canReuse) {
                int newW = (int) (sizeKey >> 32);
                int newH = (int) (sizeKey & 4294967295L);
                cachedBitmap = MapUtils.createBitmap(newW, newH, configValue);
                cache.bitmap = cachedBitmap;
                surface = RenderSurfaces.create(cachedBitmap);
                cache.surface = surface;
            }
            
            long packedSize = ComposerUtils.packSize(sizeKey);
            LayerState layerState = (LayerState) cache.layerState;
            // The layer state is created once on first use and then kept in the cache.
            if (layerState == null) {
                layerState = new LayerState();
                cache.layerState = layerState;
            }

            MusicCloudRepository recorder = layerState.graphics;
            DrawSnapshot snapshot = layerState.snapshot;
            LayoutDirection dir = scope.getLayoutDirection();
            
            // The snapshot's owner, direction, target and size are saved here. The snapshot is
            // then pointed at this scope and the offscreen surface, and the saved values are
            // restored after rendering.
            Measurable oldOwner = snapshot.owner;
            LayoutDirection oldDir = snapshot.layoutDirection;
            RenderTarget oldTarget = snapshot.target;
            long oldSize = snapshot.size;

            snapshot.owner = scope;
            snapshot.layoutDirection = dir;
            snapshot.target = surface;
            snapshot.size = packedSize;
            
            surface.begin();

            DrawScope.drawSized(layerState, -72057594037927936L, 0L, packedSize, 0.0f, null, 0, 58);

            CanvasWrapper canvasA = (CanvasWrapper) recorder.canvas;
            // Shifting by the negative origin makes content at bounds.left/top land at bitmap
            // (0,0). The finally block shifts it back.
            canvasA.translate(-originX, -originY);

            try {
                // The first pass draws the content block with PaintParams that carry the diameter.
                DrawScope.drawContent(layerState, drawScopeBlock.block, clipPath, 0.0f, 
                        new PaintParams(diameter, 0.0f, 0, 0, null, 30), 52);
                
                // Scale the layer up so it grows by one pixel in each direction
                float newWidth = Float.intBitsToFloat((int) (layerState.getSize() >> 32));
                // The scale grows each axis by exactly one pixel. For example, a width of 150
                // gives a scaleX of 151/150, about 1.0067.
                float targetWidth = newWidth + 1.0f;
                float currentWidth = Float.intBitsToFloat((int) (layerState.getSize() >> 32));
                float scaleX = targetWidth / currentWidth;
                
                float newHeight = Float.intBitsToFloat((int) (layerState.getSize() & 4294967295L));
                float targetHeight = newHeight + 1.0f;
                float currentHeight = Float.intBitsToFloat((int) (layerState.getSize() & 4294967295L));
                float scaleY = targetHeight / currentHeight;
                
                long center = layerState.getCenterOffset();
                // The recorder state is saved here and restored in finally, so the scale never
                // leaks past the second pass.
                long saved = recorder.saveState();
                
                recorder.recorder().begin();
                try {
                    CanvasWrapper canvasB = (CanvasWrapper) recorder.canvas;
                    canvasB.scale(scaleX, scaleY, center);
                    
                    // The second pass draws layerBlock under the scale, centred on the layer's
                    // center offset.
                    DrawScope.drawContent(layerState, layerBlock, clipPath, 0.0f, null, 28);
                } finally {
                    recorder.recorder().end();
                    recorder.restoreState(saved);
                }

            } finally {
                CanvasWrapper canvasC = (CanvasWrapper) recorder.canvas;
                canvasC.translate(originX, originY);
            }

            surface.end();

            // The snapshot fields are put back to what they held before this offscreen pass.
            snapshot.owner = oldOwner;
            snapshot.layoutDirection = oldDir;
            snapshot.target = oldTarget;
            snapshot.size = oldSize;
            
            // The bitmap is published and the radius recorded, so the next call with the same
            // radius skips all rendering above.
            cachedBitmap.bitmap.prepareToDraw();
            imageState.value = cachedBitmap;
            sizeState.scale = coercedMin;
        }

        // The scope canvas is moved to the bounds' origin around the image draw and moved back in
        // finally, even when drawImage throws.
        CachedBitmap caches = (CachedBitmap) imageState.value;
        ((CanvasWrapper) scope.getDrawContext().canvas).translate(originX, originY);
        
        try {
            // The cached image is drawn at sizeKey's size with the stored colorFilter.
            DrawScope.drawImage(scope, caches, sizeKey, 0L, 0.0f, colorFilter, 0, 890);
        } finally {
            ((CanvasWrapper) scope.getDrawContext().canvas).translate(-originX, -originY);
        }

        return Unit.INSTANCE;
    }
}
