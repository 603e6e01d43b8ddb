/*
 * Wraps a plugin's AssetManager in a Resources object whose lookups try the plugin's own resource
 * tables first. If a lookup fails, the same call is repeated against the host application's
 * Resources passed in at construction. Almost every getter follows one pattern: call the
 * superclass, catch NotFoundException, log a warning under the tag "Athena" through LogFactory,
 * then return whatever the host produces. So a miss on both sides surfaces as the host's
 * exception. Configuration and display metrics use a null check instead of an exception, and
 * getIdentifier treats a zero result or any Throwable as a miss. A set of public helpers builds
 * readable not-found text from the missed arguments and this object's string form.
 */
package com.quatatix.vivatb.release;

import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.quatatix.vivatb.common.logger.LogFactory;

import unnamed.ValueSelector;

/**
 * Resources of a plugin that fall back to the host resources when a lookup fails.
 */
public final class PluginResources extends Resources {
    /**
     * Public constant equal to Byte.MAX_VALUE, the largest value a signed byte can hold.
     */
    public static final int MAX_SIGNED_BYTE = 127;
    /**
     * The host application's resources, consulted second by every lookup below; final, so it is
     * fixed for the life of the object, and public, so other code can reach the host directly
     * through it.
     */
    public final Resources hostResources;

    /**
     * Builds on the plugin's asset manager but passes the host's display metrics and configuration
     * to the superclass, so plugin lookups are made against the same metrics and configuration the
     * host reported. hostResources must be non-null, because it is dereferenced in the super call
     * before the field is assigned.
     */
    public PluginResources(AssetManager assets, Resources hostResources) {
        super(assets, hostResources.getDisplayMetrics(), hostResources.getConfiguration());
        this.hostResources = hostResources;
    }

    /**
     * Each of these helpers returns diagnostic text naming the Resources method, the arguments
     * that missed and this object's toString, built with String.format; for example
     * xmlNotFoundMessage(5) yields text containing "not found {5}".
     */
    public final String xmlNotFoundMessage(int id) {
        return String.format("PluginResources:getXml; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String attributesNotFoundMessage(int id) {
        return String.format("PluginResources:obtainAttributes; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String typedArrayNotFoundMessage(int id) {
        return String.format("PluginResources:obtainTypedArray; not found {%d} in PluginResources {%s}", id, this);
    }

    /**
     * Assembled with a StringBuilder from the name, type and package strings, then closed with
     * this object's string form in braces; a null argument appears as the text "null".
     */
    public final String identifierNotFoundMessage(String name, String type, String pkg) {
        StringBuilder sb = new StringBuilder("PluginResources:getIdentifier; not found {");
        sb.append(name);
        sb.append("; ");
        sb.append(type);
        sb.append("; ");
        sb.append(pkg);
        sb.append("} in PluginResources {");
        sb.append(this);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Takes no arguments, because display metrics are not looked up by id; the concatenation calls
     * toString on this.
     */
    public final String displayMetricsNotFoundMessage() {
        return "PluginResources:getDisplayMetrics; not found in PluginResources {" + this + "}";
    }

    /**
     * The trailing "..." in the braces stands for the format arguments of the varargs variant,
     * which are not themselves included in the text; the two-argument form has its own helper
     * further down.
     */
    public final String quantityStringNotFoundMessage(int id, int quantity) {
        return String.format("PluginResources:getQuantityString; not found {%d, %d, ...} in PluginResources {%s}", id, quantity, this);
    }

    public final String quantityTextNotFoundMessage(int id, int quantity) {
        return String.format("PluginResources:getQuantityText; not found {%d, %d} in PluginResources {%s}", id, quantity, this);
    }

    public final String valueForDensityNotFoundMessage(int id, int density) {
        return String.format("PluginResources:getValueForDensity; not found {%d, %d} in PluginResources {%s}", id, density, this);
    }

    public final String dimensionNotFoundMessage(int id) {
        return String.format("PluginResources:getDimension; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String dimensionPixelOffsetNotFoundMessage(int id) {
        return String.format("PluginResources:getDimensionPixelOffset; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String dimensionPixelSizeNotFoundMessage(int id) {
        return String.format("PluginResources:getDimensionPixelSize; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String drawableNotFoundMessage(int id) {
        return String.format("PluginResources:getDrawable; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String floatNotFoundMessage(int id) {
        return String.format("PluginResources:getFloat; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String fontNotFoundMessage(int id) {
        return String.format("PluginResources:getFont; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String fractionNotFoundMessage(int id) {
        return String.format("PluginResources:getFraction; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String intArrayNotFoundMessage(int id) {
        return String.format("PluginResources:getIntArray; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String integerNotFoundMessage(int id) {
        return String.format("PluginResources:getInteger; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String layoutNotFoundMessage(int id) {
        return String.format("PluginResources:getLayout; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String movieNotFoundMessage(int id) {
        return String.format("PluginResources:getMovie; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String resourceEntryNameNotFoundMessage(int id) {
        return String.format("PluginResources:getResourceEntryName; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String resourceNameNotFoundMessage(int id) {
        return String.format("PluginResources:getResourceName; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String resourcePackageNameNotFoundMessage(int id) {
        return String.format("PluginResources:getResourcePackageName; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String resourceTypeNameNotFoundMessage(int id) {
        return String.format("PluginResources:getResourceTypeName; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String stringNotFoundMessage(int id) {
        return String.format("PluginResources:getString; not found {%d} in PluginResources {%s}", id, this);
    }

    /**
     * The "...args" marker in the braces stands for the format arguments, which are not written
     * into the text.
     */
    public final String stringWithArgsNotFoundMessage(int id) {
        return String.format("PluginResources:getString; not found {%d ...args} in PluginResources {%s}", id, this);
    }

    public final String stringArrayNotFoundMessage(int id) {
        return String.format("PluginResources:getStringArray; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String textNotFoundMessage(int id) {
        return String.format("PluginResources:getText; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String textArrayNotFoundMessage(int id) {
        return String.format("PluginResources:getTextArray; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String valueNotFoundMessage(int id) {
        return String.format("PluginResources:getValue; not found {%d} in PluginResources {%s}", id, this);
    }

    /**
     * The theme is formatted with %s, so its own toString appears in the message.
     */
    public final String drawableWithThemeNotFoundMessage(int id, Theme theme) {
        return String.format("PluginResources:getDrawable; not found {%d, %s} in PluginResources {%s}", id, theme, this);
    }

    public final String drawableWithDensityNotFoundMessage(int id, int density) {
        return String.format("PluginResources:getDrawable; not found {%d, %d} in PluginResources {%s}", id, density, this);
    }

    /**
     * Like displayMetricsNotFoundMessage, this takes no id because configuration is not looked up
     * by resource id.
     */
    public final String configurationNotFoundMessage() {
        return "PluginResources:getConfiguration; not found in PluginResources {" + this + "}";
    }

    public final String colorNotFoundMessage(int id) {
        return String.format("PluginResources:getColor; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String colorWithThemeNotFoundMessage(int id, Theme theme) {
        return String.format("PluginResources:getColor; not found {%d, %s} in PluginResources {%s}", id, theme, this);
    }

    public final String colorStateListNotFoundMessage(int id) {
        return String.format("PluginResources:getColorStateList; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String quantityStringWithCountNotFoundMessage(int id, int quantity) {
        return String.format("PluginResources:getQuantityString; not found {%d, %d} in PluginResources {%s}", id, quantity, this);
    }

    /**
     * The default text is formatted with %s, so a null default appears as "null".
     */
    public final String textWithDefaultNotFoundMessage(int id, CharSequence default_) {
        return String.format("PluginResources:getText; not found {%d, %s} in PluginResources {%s}", id, default_, this);
    }

    public final String booleanNotFoundMessage(int id) {
        return String.format("PluginResources:getBoolean; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String animationNotFoundMessage(int id) {
        return String.format("PluginResources:getAnimation; not found {%d} in PluginResources {%s}", id, this);
    }

    public final String colorStateListWithThemeNotFoundMessage(int id, Theme theme) {
        return String.format("PluginResources:getColorStateList; not found {%d, %s} in PluginResources {%s}", id, theme, this);
    }

    /**
     * Takes the resource name as a string instead of a numeric id, matching the name-based
     * getValue overload.
     */
    public final String valueByNameNotFoundMessage(String id) {
        return "PluginResources:getValue; not found {" + id + "} in PluginResources {" + this + "}";
    }

    // Every id is treated as belonging to the plugin.
    public final boolean isPluginResourceId(int id) {
        return true;
    }


    /**
     * Tries the plugin tables first. Only NotFoundException is caught, so any other runtime error
     * from super propagates unchanged. The warning is logged before the host call, so the entry is
     * written even if the host also throws.
     */
    @Override

    public XmlResourceParser getAnimation(int id) {

        try {
            return super.getAnimation(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> animationNotFoundMessage(id));
            return this.hostResources.getAnimation(id);

        }

    }

    /**
     * A boolean has no null to signal absence, so the exception is the only miss signal here.
     */
    @Override

    public boolean getBoolean(int id) {

        try {
            return super.getBoolean(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> booleanNotFoundMessage(id));
            return this.hostResources.getBoolean(id);

        }

    }

    /**
     * The fallback uses the host's single-argument getColor, with no theme, just like the plugin
     * attempt.
     */
    @Override

    public int getColor(int id) throws NotFoundException {

        try {
            return super.getColor(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> colorNotFoundMessage(id));
            return this.hostResources.getColor(id);

        }

    }

    /**
     * Same fallback pattern. The host builds its own ColorStateList, so the result comes from the
     * host's tables rather than the plugin's.
     */
    @Override

    public ColorStateList getColorStateList(int id) throws NotFoundException {

        try {
            return super.getColorStateList(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> colorStateListNotFoundMessage(id));
            return this.hostResources.getColorStateList(id);

        }

    }

    /**
     * Configuration is not fetched by id, so this cannot miss with NotFoundException; a null
     * result is the miss signal instead. A ValueSelector is logged with this and a byte tag before
     * the host's configuration is returned.
     */
    @Override

    public Configuration getConfiguration() {

        Configuration configuration = super.getConfiguration();
        if (configuration == null) {
            LogFactory.getLogger().w("Athena", new ValueSelector(this, ((byte) 0)));
            return this.hostResources.getConfiguration();

        }
        return configuration;

    }

    /**
     * The host value is returned unchanged. Both this object and the host were constructed with
     * the host's display metrics.
     */
    @Override

    public float getDimension(int id) throws NotFoundException {

        try {
            return super.getDimension(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> dimensionNotFoundMessage(id));
            return this.hostResources.getDimension(id);

        }

    }

    /**
     * Integer pixel offset of a dimension; the host path performs its own conversion on a miss.
     */
    @Override

    public int getDimensionPixelOffset(int id) throws NotFoundException {

        try {
            return super.getDimensionPixelOffset(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> dimensionPixelOffsetNotFoundMessage(id));
            return this.hostResources.getDimensionPixelOffset(id);

        }

    }

    /**
     * Integer pixel size of a dimension; on a miss the host computes the size from its own copy of
     * the value.
     */
    @Override

    public int getDimensionPixelSize(int id) throws NotFoundException {

        try {
            return super.getDimensionPixelSize(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> dimensionPixelSizeNotFoundMessage(id));
            return this.hostResources.getDimensionPixelSize(id);

        }

    }

    /**
     * Mirrors getConfiguration: a null result from super, not an exception, triggers the fallback,
     * logged with ValueSelector and a different byte tag.
     */
    @Override

    public DisplayMetrics getDisplayMetrics() {

        DisplayMetrics metrics = super.getDisplayMetrics();
        if (metrics == null) {
            LogFactory.getLogger().w("Athena", new ValueSelector(this, ((byte) 1)));
            return this.hostResources.getDisplayMetrics();

        }
        return metrics;

    }

    /**
     * Single-argument form without a theme; the host receives the same id and decodes the drawable
     * itself.
     */
    @Override

    public Drawable getDrawable(int id) throws NotFoundException {

        try {
            return super.getDrawable(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> drawableNotFoundMessage(id));
            return this.hostResources.getDrawable(id);

        }

    }

    /**
     * ResourceDensityMessage carries both the id and the requested density, so the log records
     * which density missed; the host is asked for the same density.
     */
    @Override

    public Drawable getDrawableForDensity(int id, int density) throws NotFoundException {

        try {
            return super.getDrawableForDensity(id, density);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> drawableWithDensityNotFoundMessage(id, density));
            return this.hostResources.getDrawableForDensity(id, density);

        }

    }

    /**
     * Resources.getFloat exists only from API 29 onward, so the host is consulted only on those
     * releases. On older releases a miss returns 0.0f instead of throwing.
     */
    @Override

    public float getFloat(int id) {

        try {
            return super.getFloat(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> floatNotFoundMessage(id));
            if (Build.VERSION.SDK_INT >= 29) {
                return this.hostResources.getFloat(id);

            }
            return 0.0f;

        }

    }

    /**
     * Resources.getFont exists only from API 26 onward, so the host is asked only there. On older
     * releases a miss returns null, which callers must handle.
     */
    @Override

    public Typeface getFont(int id) throws NotFoundException {

        try {
            return super.getFont(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> fontNotFoundMessage(id));
            if (Build.VERSION.SDK_INT >= 26) {
                return this.hostResources.getFont(id);

            }
            return null;

        }

    }

    /**
     * base and pbase are forwarded unchanged. For example, a fraction stored as 50% with base 200
     * resolves to 100.0 on whichever side finds it, and one stored as 50%p uses pbase instead.
     */
    @Override

    public float getFraction(int id, int base, int pbase) {

        try {
            return super.getFraction(id, base, pbase);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> fractionNotFoundMessage(id));
            return this.hostResources.getFraction(id, base, pbase);

        }

    }

    /**
     * A result of 0 means no such resource. Any Throwable from super is swallowed and logged,
     * leaving identifier at 0, so the host is asked next. A plain zero result from super goes to
     * the host without a log entry. The host's answer is returned as is, so 0 comes back when
     * neither side knows the name. The log records name, defType and defPackage.
     */
    @Override

    public int getIdentifier(String name, String defType, String defPackage) {

        int identifier = 0;
        try {
            identifier = super.getIdentifier(name, defType, defPackage);
        } catch (Throwable th) {
            LogFactory.getLogger().w("Athena", () -> identifierNotFoundMessage(name, defType, defPackage));

        }
        if (identifier != 0) {
            return identifier;

        }
        return this.hostResources.getIdentifier(name, defType, defPackage);

    }

    /**
     * Same fallback pattern; the returned array comes from whichever side resolved the id.
     */
    @Override

    public int[] getIntArray(int id) throws NotFoundException {

        try {
            return super.getIntArray(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> intArrayNotFoundMessage(id));
            return this.hostResources.getIntArray(id);

        }

    }

    /**
     * Same fallback pattern; an int has no null, so only the exception signals a miss.
     */
    @Override

    public int getInteger(int id) throws NotFoundException {

        try {
            return super.getInteger(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> integerNotFoundMessage(id));
            return this.hostResources.getInteger(id);

        }

    }

    /**
     * The returned parser reads from whichever side supplied the layout; callers close it as with
     * any XmlResourceParser.
     */
    @Override

    public XmlResourceParser getLayout(int id) throws NotFoundException {

        try {
            return super.getLayout(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> layoutNotFoundMessage(id));
            return this.hostResources.getLayout(id);

        }

    }

    /**
     * Same fallback pattern for a Movie resource; the host decodes the movie itself on a miss.
     */
    @Override

    public Movie getMovie(int id) throws NotFoundException {

        try {
            return super.getMovie(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> movieNotFoundMessage(id));
            return this.hostResources.getMovie(id);

        }

    }

    /**
     * quantity selects the plural form and formatArgs are forwarded unchanged, so the host formats
     * with the same arguments. ResourceDensityMessage is reused here, with the quantity in the
     * numeric slot that density takes elsewhere.
     */
    @Override

    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {

        try {
            return super.getQuantityString(id, quantity, formatArgs);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> quantityStringNotFoundMessage(id, quantity));
            return this.hostResources.getQuantityString(id, quantity, formatArgs);

        }

    }

    /**
     * Two-argument form without format arguments; logged with the same message type but a
     * different byte tag than the varargs form.
     */
    @Override

    public String getQuantityString(int id, int quantity) throws NotFoundException {

        try {
            return super.getQuantityString(id, quantity);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> quantityStringWithCountNotFoundMessage(id, quantity));
            return this.hostResources.getQuantityString(id, quantity);

        }

    }

    /**
     * Returns styled text rather than a String; the fallback uses the host's getQuantityText with
     * the same id and quantity.
     */
    @Override

    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {

        try {
            return super.getQuantityText(id, quantity);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> quantityTextNotFoundMessage(id, quantity));
            return this.hostResources.getQuantityText(id, quantity);

        }

    }

    /**
     * This and the next three methods turn an id back into parts of its name. On a miss the host
     * resolves the id against its own tables.
     */
    @Override

    public String getResourceEntryName(int resid) throws NotFoundException {

        try {
            return super.getResourceEntryName(resid);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> resourceEntryNameNotFoundMessage(resid));
            return this.hostResources.getResourceEntryName(resid);

        }

    }

    /**
     * Full name lookup; same fallback pattern with its own byte tag.
     */
    @Override

    public String getResourceName(int resid) throws NotFoundException {

        try {
            return super.getResourceName(resid);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> resourceNameNotFoundMessage(resid));
            return this.hostResources.getResourceName(resid);

        }

    }

    /**
     * Package part of the name; when the host resolves the id, the package name comes from the
     * host's tables.
     */
    @Override

    public String getResourcePackageName(int resid) throws NotFoundException {

        try {
            return super.getResourcePackageName(resid);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> resourcePackageNameNotFoundMessage(resid));
            return this.hostResources.getResourcePackageName(resid);

        }

    }

    /**
     * Type part of the name, such as the resource type segment; same fallback pattern.
     */
    @Override

    public String getResourceTypeName(int resid) throws NotFoundException {

        try {
            return super.getResourceTypeName(resid);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> resourceTypeNameNotFoundMessage(resid));
            return this.hostResources.getResourceTypeName(resid);

        }

    }

    /**
     * Same fallback pattern; the single-argument form is logged with a different byte tag than the
     * varargs form further down.
     */
    @Override

    public String getString(int id) throws NotFoundException {

        try {
            return super.getString(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> stringNotFoundMessage(id));
            return this.hostResources.getString(id);

        }

    }

    /**
     * Same fallback pattern; the array comes from whichever side resolved the id.
     */
    @Override

    public String[] getStringArray(int id) throws NotFoundException {

        try {
            return super.getStringArray(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> stringArrayNotFoundMessage(id));
            return this.hostResources.getStringArray(id);

        }

    }

    /**
     * Returns styled text; on a miss the host supplies its own CharSequence for the id.
     */
    @Override

    public CharSequence getText(int id) throws NotFoundException {

        try {
            return super.getText(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> textNotFoundMessage(id));
            return this.hostResources.getText(id);

        }

    }

    /**
     * Same fallback pattern for an array of styled text.
     */
    @Override

    public CharSequence[] getTextArray(int id) throws NotFoundException {

        try {
            return super.getTextArray(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> textArrayNotFoundMessage(id));
            return this.hostResources.getTextArray(id);

        }

    }

    /**
     * Writes into the caller's outValue instead of returning. On a miss the host writes into the
     * same object, so the caller receives host data through the reference it passed in.
     */
    @Override

    public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {

        try {
            super.getValue(id, outValue, resolveRefs);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> valueNotFoundMessage(id));
            this.hostResources.getValue(id, outValue, resolveRefs);

        }

    }

    /**
     * Density-specific variant of getValue; the same outValue, density and resolveRefs are handed
     * to the host, and the log records id and density.
     */
    @Override

    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {

        try {
            super.getValueForDensity(id, density, outValue, resolveRefs);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> valueForDensityNotFoundMessage(id, density));
            this.hostResources.getValueForDensity(id, density, outValue, resolveRefs);

        }

    }

    /**
     * Same fallback pattern; the returned parser comes from whichever side resolved the id.
     */
    @Override

    public XmlResourceParser getXml(int id) throws NotFoundException {

        try {
            return super.getXml(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> xmlNotFoundMessage(id));
            return this.hostResources.getXml(id);

        }

    }

    /**
     * The first attribute id is captured only to label the log entry. For example, attrs of {a, b}
     * logs a on a miss. A null or empty attrs skips the fallback and goes straight to super, so
     * any exception there propagates without a host retry.
     */
    @Override

    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {

        if (!(attrs == null || attrs.length == 0)) {
            int id = attrs[0];
            try {
                return super.obtainAttributes(set, attrs);
            } catch (NotFoundException e) {
                LogFactory.getLogger().w("Athena", () -> attributesNotFoundMessage(id));
                return this.hostResources.obtainAttributes(set, attrs);

            }

        }
        return super.obtainAttributes(set, attrs);

    }

    /**
     * The returned TypedArray belongs to whichever side produced it; callers recycle it as usual.
     */
    @Override

    public TypedArray obtainTypedArray(int id) throws NotFoundException {

        try {
            return super.obtainTypedArray(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> typedArrayNotFoundMessage(id));
            return this.hostResources.obtainTypedArray(id);

        }

    }

    /**
     * Name-based lookup; ResourceNameMessage logs the name, since there is no numeric id. The host
     * fills the caller's outValue on a miss.
     */
    @Override

    public void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {

        try {
            super.getValue(name, outValue, resolveRefs);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> valueByNameNotFoundMessage(name));
            this.hostResources.getValue(name, outValue, resolveRefs);

        }

    }

    /**
     * The same Theme object is passed to the host, whichever Resources created it.
     * ResourceThemeMessage logs id and theme together.
     */
    @Override

    public int getColor(int id, Theme theme) throws NotFoundException {

        try {
            return super.getColor(id, theme);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> colorWithThemeNotFoundMessage(id, theme));
            return this.hostResources.getColor(id, theme);
        }

    }

    /**
     * Themed drawable lookup; same pattern as the themed getColor, with its own byte tag.
     */
    @Override

    public Drawable getDrawable(int id, Theme theme) throws NotFoundException {

        try {
            return super.getDrawable(id, theme);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> drawableWithThemeNotFoundMessage(id, theme));
            return this.hostResources.getDrawable(id, theme);
        }

    }

    /**
     * Varargs form; formatArgs are forwarded so the host formats its own string with the same
     * arguments.
     */
    @Override

    public String getString(int id, Object... formatArgs) throws NotFoundException {

        try {
            return super.getString(id, formatArgs);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> stringWithArgsNotFoundMessage(id));
            return this.hostResources.getString(id, formatArgs);

        }

    }

    /**
     * Themed color state list; the fallback hands the same theme to the host.
     */
    @Override

    public ColorStateList getColorStateList(int id, Theme theme) throws NotFoundException {

        try {
            return super.getColorStateList(id, theme);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> colorStateListWithThemeNotFoundMessage(id, theme));
            return this.hostResources.getColorStateList(id, theme);
        }

    }

    /**
     * The catch runs only if super throws NotFoundException; def is forwarded so the host can
     * still return it.
     */
    @Override

    public CharSequence getText(int id, CharSequence def) {

        try {
            return super.getText(id);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> textWithDefaultNotFoundMessage(id, def));
            return this.hostResources.getText(id, def);

        }

    }

    /**
     * The log call passes a lambda instead of a message object, so the text is formatted only when
     * the logger invokes it. The theme is handed to the host unchanged.
     */
    @Override

    public Drawable getDrawableForDensity(int id, int density, Theme theme) {

        try {
            return super.getDrawableForDensity(id, density, theme);
        } catch (NotFoundException e) {
            LogFactory.getLogger().w("Athena", () -> String.format("PluginResources:getDrawable; not found {%d, %d, %s} in PluginResources {%s}", id, density, theme, this));
            return this.hostResources.getDrawableForDensity(id, density, theme);
        }

    }


}
