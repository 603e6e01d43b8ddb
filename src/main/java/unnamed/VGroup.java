/*
 * Vector-graphics group node: holds an ordered list of child nodes, draws them through its own
 * transform and optional clip, and tracks whether all descendants share one solid tint. The
 * transform matrix and clip path are rebuilt in draw only when matrixDirty or clipDirty is set.
 * Both objects are allocated on first need and then reused. insertChild links each child to
 * invalidateListener as its parent and folds the child's colors into the tint state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends ResultValue {
    public float[] matrix;
    public Path clipPath;
    public Function1 owner;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public final ArrayList children = new ArrayList<>();
    /**
     * Nothing in this class sets it back to true, so once a child breaks uniformity, later merges
     * cannot restore it.
     */
    public boolean uniformTint = true;
    /**
     * The shared tint, reset to Color2.UNSPECIFIED whenever uniformity is lost.
     */
    public long groupColor = Color2.UNSPECIFIED;
    public List clipCommands;
    public boolean clipDirty;
    public final ResumeAction invalidateListener;
    public String name;
    public float scaleX;
    public float scaleY;
    public boolean matrixDirty;

    public VGroup() {
        int fillType = VectorDefaults.fillType;
        this.clipCommands = EmptyList.INSTANCE;
        this.clipDirty = true;
        // Handed to each inserted child as its parent, so every child refers back to this group
        // through the same object.
        this.invalidateListener = new ResumeAction(this, (byte) 2);
        this.name = "";
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.matrixDirty = true;
    }

    @Override
    public final void draw(CoroutineScopeLike dVar) {
        if (this.matrixDirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixOps.create();
                this.matrix = matrix;
            } else {
                MatrixOps.reset(matrix);
            }
            // Builds translate(translation + pivot) · rotate · scale · translate(-pivot), so
            // rotation and scale act about the pivot. For example, with pivot (10, 10) and no
            // translation, a point at the pivot moves to the origin, is rotated and scaled there,
            // then moves back to (10, 10).
            MatrixOps.translate(matrix, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float rotation = this.rotation;
            if (matrix.length >= 16) {
                // Degrees become radians. The new first column is cos·c0 + sin·c1 and the second
                // is −sin·c0 + cos·c1, a rotation about z. For 90 degrees, sin is 1 and cos about
                // 0, so column 0 takes old column 1 and column 1 takes old column 0 negated.
                double d1 = rotation * 0.017453292519943295;
                float fsin = (float) Math.sin(d1);
                float fcos = (float) Math.cos(d1);
                float f1 = matrix[0];
                float f2 = matrix[4];
                float f3 = -fsin;
                float f4 = matrix[1];
                float f5 = matrix[5];
                float f6 = matrix[2];
                float f7 = matrix[6];
                float f8 = matrix[3];
                float f9 = matrix[7];
                matrix[0] = (fcos * f1) + (fsin * f2);
                matrix[1] = (fcos * f4) + (fsin * f5);
                matrix[2] = (fcos * f6) + (fsin * f7);
                matrix[3] = (fcos * f8) + (fsin * f9);
                matrix[4] = (f1 * f3) + (f2 * fcos);
                matrix[5] = (f3 * f4) + (f5 * fcos);
                matrix[6] = (f3 * f6) + (f7 * fcos);
                matrix[7] = (f3 * f8) + (fcos * f9);
            }
            float f10 = this.scaleX;
            float f11 = this.scaleY;
            if (matrix.length >= 16) {
                // Columns 0–3 are scaled by scaleX and columns 4–7 by scaleY, while the third
                // column is multiplied by 1, leaving z unchanged.
                matrix[0] *= f10;
                matrix[1] *= f10;
                matrix[2] *= f10;
                matrix[3] *= f10;
                matrix[4] *= f11;
                matrix[5] *= f11;
                matrix[6] *= f11;
                matrix[7] *= f11;
                matrix[8] *= 1.0F;
                matrix[9] *= 1.0F;
                matrix[10] *= 1.0F;
                matrix[11] *= 1.0F;
            }
            MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }
        if (this.clipDirty) {
            // An empty command list leaves clipPath untouched. draw then skips clipping because it
            // checks clipCommands too, so an old path is not applied.
            if (!this.clipCommands.isEmpty()) {
                Path path = this.clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPath = path;
                }
                PathParser.toPath(this.clipCommands, path);
            }
            this.clipDirty = false;
        }
        DownloadHelper dVar2 = dVar.drawContext();
        long jF = dVar2.size();
        // The canvas is saved before concat and clip, and finally passes the saved size to
        // FloatMath.restoreCanvas even if a child throws.
        dVar2.canvas().save();
        try {
            DownloadHelper dVar3 = (DownloadHelper) ((DrawTransform) dVar2.transform).context;
            float[] fArr = this.matrix;
            if (fArr != null) {
                dVar3.canvas().concat(fArr);
            }
            Path path2 = this.clipPath;
            if (!this.clipCommands.isEmpty() && path2 != null) {
                dVar3.canvas().clipPath(path2);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            // Children draw in list order, later ones over earlier ones, each with this group's
            // transform and clip in effect.
            for (int i = 0; i < size; i++) {
                ((ResultValue) arrayList.get(i)).draw(dVar);
            }
        } finally {
            FloatMath.restoreCanvas(dVar2, jF);
        }
    }

    @Override
    public final Function1 getParent() {
        return this.owner;
    }

    /**
     * setParent takes a ResumeAction, which is stored in owner and returned by getParent as a
     * Function1.
     */
    @Override
    public final void setParent(ResumeAction i) {
        this.owner = i;
    }

    /**
     * An index inside the list replaces the child already there instead of shifting it, and any
     * index at or past the end appends. For example, index 7 on a 3-child list lands at position
     * 3.
     */
    public final void insertChild(int index, ResultValue child) {
        ArrayList arrayList = this.children;
        if (index < arrayList.size()) {
            arrayList.set(index, child);
        } else {
            arrayList.add(child);
        }
        updateTintFrom(child);
        child.setParent(this.invalidateListener);
        invalidate();
    }

    /**
     * Only red, green and blue are compared, so two colors that differ just in alpha keep the
     * group uniform. A value of 16L is ignored, and a stored 16L is replaced by the first other
     * color seen.
     */
    public final void mergeTint(long c) {
        if (this.uniformTint && c != 16L) {
            long j2 = this.groupColor;
            if (j2 == 16L) {
                this.groupColor = c;
                return;
            }
            int i = VectorDefaults.fillType;
            if (Color2.red(j2) != Color2.red(c) || Color2.green(j2) != Color2.green(c) || Color2.blue(j2) != Color2.blue(c)) {
                this.uniformTint = false;
                this.groupColor = Color2.UNSPECIFIED;
            }
        }
    }

    /**
     * A path contributes both its fill and its stroke, and a non-solid brush on either ends
     * uniformity. A group child merges its own tint only when it is uniform too, and other child
     * types leave the state alone.
     */
    public final void updateTintFrom(ResultValue child) {
        if (child instanceof VectorPath) {
            VectorPath path = (VectorPath) child;
            Brush fill = path.fill;
            if (this.uniformTint && fill != null) {
                if (fill instanceof SolidBrush) {
                    mergeTint(((SolidBrush) fill).color);
                } else {
                    this.uniformTint = false;
                    this.groupColor = Color2.UNSPECIFIED;
                }
            }
            Brush stroke = path.stroke;
            if (this.uniformTint && stroke != null) {
                if (stroke instanceof SolidBrush) {
                    mergeTint(((SolidBrush) stroke).color);
                    return;
                } else {
                    this.uniformTint = false;
                    this.groupColor = Color2.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        if (child instanceof VGroup) {
            VGroup qnVar = (VGroup) child;
            if (qnVar.uniformTint && this.uniformTint) {
                mergeTint(qnVar.groupColor);
            } else {
                this.uniformTint = false;
                this.groupColor = Color2.UNSPECIFIED;
            }
        }
    }

    @Override
    public final String toString() {
        // Gives the name followed by each child's text, each child prefixed with a tab and ended
        // with a newline.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ResultValue daVar = (ResultValue) arrayList.get(i);
            sb.append("\t");
            sb.append(daVar.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
