/*
 * Composable functions that install a theme. content registers a color scheme, text style, shapes,
 * tokens, an indication and selection colors as composition locals, then draws TokensContent
 * inside them. contentWithDefaults reads the text style from the defaultStyle local and the shapes
 * from the shapes local, then delegates to content. Both functions compute dirty bits from the
 * changed mask and skip their body when every input reports unchanged. Both also register a
 * restarter that reruns the function with its arguments.
 */
package unnamed;

public abstract class ContentLayouts {
    /**
     * Composition local key for the default TypographyStyle. The static block creates it, content
     * provides it, and contentWithDefaults reads it.
     */
    public static final LocalKey defaultStyle;

    public static final void content(ColorScheme colorScheme, TypographyStyle textStyle, ShapeSet shapes, DesignTokens tokens, Shape shape, Composer composer, int changed) {
        composer.startRestartGroup(904511636);
        int dirty = changed;

        // Each parameter owns a slot of the changed mask, at bits 1-2, 4-5, 7-8, 10-11 and 13-14.
        // If the caller left a slot at zero, the composer sets either that slot's changed bit (4,
        // 32, 256, 2048, 16384) or its same bit (2, 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty |= composer.changed(colorScheme) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changed(shapes) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changed(tokens) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(shape) ? 16384 : 8192;
        }

        // 9362 is 2+16+128+1024+8192, the same bits of all five slots, and 9363 adds bit 0. The
        // second argument is false only when every slot reported same and bit 0 is clear, in which
        // case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composer.startDefaults();
            // When bit 0 of the caller's mask is set and the defaults are still valid, the
            // defaults block skips to its end. No defaults are computed here on either path.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // nothing to do
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            IndicationStyle padding = IndicationStyles.create(0.0F, 7, false);

            long primary = colorScheme.primary;
            // The selection colors are remembered and rebuilt only when the primary color's long
            // value changes or nothing is stored yet. The second color is primary at alpha 0.4.
            boolean modifiedChanged = composer.changedLong(primary);
            Object selectionColors = composer.rememberedValue();

            if (modifiedChanged || selectionColors == ComposerKeys.EMPTY) {
                selectionColors = new SelectionColors(primary, DimensionValues.withAlpha(0.4F, primary));
                composer.updateRememberedValue(selectionColors);
            }

            SelectionColors selectionColorsBox = (SelectionColors) selectionColors;
            ProvidedEntry[] providers = new ProvidedEntry[]{
                    ColorSchemeHolder.colorSchemeLocal.provides(colorScheme),
                    defaultStyle.provides(textStyle),
                    IndicationHolder.indicationLocal.provides(padding),
                    ShapesHolder.shapesLocal.provides(shapes),
                    SelectionColorsHolder.selectionColorsLocal.provides(selectionColorsBox),
                    StyleTokens.tokensLocal.provides(tokens)
            };

            // All six locals are provided together, so TokensContent and everything inside it sees
            // this theme.
            BuilderUtils.provideLocals(providers, ChannelFlowUtil.rememberLambda(-1750539308, new TokensContent(tokens, shape, (byte)1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope comes back, the restarter captures the original changed value, so a
        // recomposition reruns content with the same inputs.
        RestartScope updater = composer.endRestartGroup();
        if (updater != null) {
            updater.updateBlock = new ContentRestarter(colorScheme, textStyle, shapes, tokens, shape, changed);
        }
    }

    /**
     * Variant of content without a text style argument. Its changed mask has four slots, for
     * colorScheme, shapes, tokens and shape, at bits 1, 4, 7 and 10.
     */
    public static final void contentWithDefaults(ColorScheme colorScheme, ShapeSet shapes, DesignTokens tokens, Shape shape, Composer composer, int defaultsStart) {
        int changed = defaultsStart;

        composer.startRestartGroup(-449719819);

        if ((defaultsStart & 6) == 0) {
            changed |= composer.changed(colorScheme) ? 4 : 2;
        }

        // The shapes slot is always flagged as a default and read from its local.
        if ((defaultsStart & 48) == 0) {
            changed |= 16;
        }

        if ((defaultsStart & 384) == 0) {
            changed |= composer.changed(tokens) ? 256 : 128;
        }

        if ((defaultsStart & 3072) == 0) {
            changed |= composer.changedInstance(shape) ? 2048 : 1024;
        }

        ShapeSet resolvedShapes;
        // 1170 is 2+16+128+1024, the same bits of the four slots. The body is skipped only when
        // all four match and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer.startDefaults();

            // -113 clears bits 4-6, the shapes slot, because that value may be replaced by the
            // local.
            int inner = changed & -113;

            // When defaults must be recomputed, the shapes come from the shapes local and the
            // passed value is ignored. Otherwise the passed shapes are kept.
            if ((defaultsStart & 1) == 0 || composer.getDefaultsInvalid()) {
                resolvedShapes = (ShapeSet) composer.consume(ShapesHolder.shapesLocal);
            } else {
                composer.skipToGroupEnd();
                resolvedShapes = shapes;
            }

            composer.endDefaults();

            TypographyStyle defaultStyleText = (TypographyStyle) composer.consume(defaultStyle);
            int innerShifted = inner << 3;

            // The mask is remapped to content's five-slot layout. colorScheme keeps bits 1-3
            // (inner & 14). Shifting left by 3 moves tokens from bits 7-9 to 10-12 and shape from
            // 10-12 to 13-15. The textStyle and shapes slots stay zero, so content checks them
            // itself.
            content(colorScheme, defaultStyleText, resolvedShapes, tokens, shape, composer, (inner & 14) | (innerShifted & 7168) | (innerShifted & 57344));
        } else {
            composer.skipToGroupEnd();
            resolvedShapes = shapes;
        }

        RestartScope updater = composer.endRestartGroup();
        if (updater != null) {
            // The restarter gets the resolved shapes rather than the argument, so a restart reuses
            // the value read from the local.
            updater.updateBlock = new KindedRestarter(colorScheme, resolvedShapes, tokens, shape, defaultsStart, (byte)5);
        }
    }

    static {
        TypedProvider provider = new TypedProvider((byte)0);
        defaultStyle = new LocalKey(provider, (byte)1);
    }
}
