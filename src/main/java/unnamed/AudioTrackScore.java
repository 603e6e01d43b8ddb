/*
 * Scores one audio track of a TrackGroup against selection Parameters so candidates can be
 * filtered and ranked. The constructor computes every field once, from the track's format, the
 * parameters, the system locales and a format-support bit field, and nothing changes afterwards.
 * getSelectionLevel and isSameTrack let a caller filter and group candidates. compareTo delegates
 * to compareTrack, which ranks two scores through a chain of field comparisons whose orderings
 * depend on isAllowed, isWithinCapabilities and forceLowestBitrate.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.AbstractCollection;
import java.util.Locale;

public final class AudioTrackScore extends TrackScore implements Comparable {
   public final Parameters params;
   public final boolean isWithinCapabilities;
   public final String mimeType;
   public final boolean isPreferred;
   /**
    * Position of format.label in params.preferredLabels, or Integer.MAX_VALUE when the label is
    * null or not listed.
    */
   public final int labelIndex;
   public final int localeIndex;
   /**
    * Integer.MAX_VALUE for an exact non-zero role match, otherwise the count of role bits shared
    * with the preferred flags.
    */
   public final int roleBits;
   public final int localeScore;
   public final boolean isAudioDescription;
   public final int languageIndex;
   public final boolean isAllowed;
   public final int languageScore;
   public final int bitrate;
   public final int sampleRate;
   public final boolean isRolloff;
   public final int channelCount;
   public final boolean isStereo;
   /**
    * One of 0, 1 or 2, fixed by the constructor and returned by getSelectionLevel.
    */
   public final int selectionLevel;

   public AudioTrackScore(
      int index,
      TrackGroup group,
      int trackIndex,
      Parameters params,
      final int formatSupport,
      final boolean isWithinCapabilities,
      final FormatPredicate formatPredicate
   ) {
      super(index, group, trackIndex);
      this.params = params;
      // Holds the normalized format.language; compareTrack compares it between two tracks to pick
      // the ordering for the last bitrate comparison.
      mimeType = TrackSelector.normalizeLanguage(format.language);
      int unsupportedLevel = 0;
      // Derived from formatSupport alone. The constructor argument of the same name is a separate
      // value and is read only in the selectionLevel expression.
      this.isWithinCapabilities = TrackSelector.isSupportedFormatFlags(formatSupport, false);
      int languageIndex = 0;
      ReadOnlyList preferredLabels;
      int labelIndex;
      int languageScore;
      // Finds the first preferred language with a positive match score. With ["de", "en"] and an
      // English-only track it stops at index 1. With no match, the index becomes Integer.MAX_VALUE
      // and the score 0.
      while (true) {
         AbstractCollection preferredLanguages = params.preferredLanguages;
         preferredLabels = params.preferredLabels;
         int size = preferredLanguages.size();
         // Reset on every pass, so it holds Integer.MAX_VALUE unless the label loop below finds a
         // match.
         labelIndex = Integer.MAX_VALUE;
         if (languageIndex >= size) {
            languageScore = 0;
            languageIndex = Integer.MAX_VALUE;
            break;
         }

         languageScore = TrackSelector.getLanguageMatchScore(format, (String) params.preferredLanguages.get(languageIndex), false);
         if (languageScore > 0) {
            break;
         }

         languageIndex++;
      }

      this.languageIndex = languageIndex;
      this.languageScore = languageScore;
      int roleFlags = format.roleFlags;
      int preferredRoleFlags = params.preferredRoleFlags;
      // An exact non-zero match scores Integer.MAX_VALUE; otherwise shared bits are counted, so
      // roleFlags 0b101 against preferred 0b110 gives 1.
      roleBits = roleFlags != 0 && roleFlags == preferredRoleFlags ? Integer.MAX_VALUE : Integer.bitCount(roleFlags & preferredRoleFlags);
      TrackFormat trackFormat = format;
      int formatRoleFlags = trackFormat.roleFlags;
      // True when no role flags are set, or when bit 0 is set.
      isStereo = formatRoleFlags == 0 || (formatRoleFlags & 1) != 0;
      isRolloff = (trackFormat.selectionFlags & 1) != 0;
      sampleRate = trackFormat.sampleRate;
      channelCount = trackFormat.channelCount;
      bitrate = trackFormat.bitrate;
      // -1 marks an unknown value and passes its limit. A bitrate of 128000 against a maxBitrate
      // of 96000 fails, and formatPredicate must also accept the format.
      isAllowed = (bitrate == -1 || bitrate <= params.maxBitrate)
         && (sampleRate == -1 || sampleRate <= params.maxSampleRate)
         && formatPredicate.apply(trackFormat);
      Configuration configuration = Resources.getSystem().getConfiguration();
      int sdkInt = Util.sdkInt;
      String[] localeTags;
      // API 24 and up yields every configured locale, API 21 to 23 one language tag, and older
      // versions Locale.toString(). The split limit of -1 keeps trailing empty entries.
      if (sdkInt >= 24) {
         localeTags = configuration.getLocales().toLanguageTags().split(",", -1);
      } else {
         Locale locale = configuration.locale;
         localeTags = new String[]{sdkInt >= 21 ? locale.toLanguageTag() : locale.toString()};
      }

      for (int i = 0; i < localeTags.length; i++) {
         localeTags[i] = Util.normalizeLanguageCode(localeTags[i]);
      }

      int localeIndex = 0;
      int localeScore;
      // The same first-positive search as for preferred languages, applied to the normalized
      // system locale tags.
      while (true) {
         if (localeIndex >= localeTags.length) {
            localeScore = 0;
            localeIndex = Integer.MAX_VALUE;
            break;
         }

         localeScore = TrackSelector.getLanguageMatchScore(format, localeTags[localeIndex], false);
         if (localeScore > 0) {
            break;
         }

         localeIndex++;
      }

      this.localeIndex = localeIndex;
      this.localeScore = localeScore;

      for (int i = 0; i < preferredLabels.size(); i++) {
         String label = format.label;
         if (label != null && label.equals(preferredLabels.get(i))) {
            labelIndex = i;
            break;
         }
      }

      this.labelIndex = labelIndex;
      // Bit tests on formatSupport. A value of 0x80 makes isPreferred true, but 0x180 makes it
      // false, because bit 0x100 must be clear.
      isPreferred = (formatSupport & 0x180) == 128;
      isAudioDescription = (formatSupport & 0x40) == 64;
      boolean allowed = isAllowed;
      Parameters parameters = this.params;
      // Level 0 when support fails even with exceedRendererCapabilitiesIfNecessary, or when the
      // track is not allowed and mixed MIME adaptiveness is off. Level 2 needs strict support, an
      // allowed track, a known bitrate, neither force flag, and either adaptive selection enabled
      // or the isWithinCapabilities argument false. Anything else is level 1.
      selectionLevel = TrackSelector.isSupportedFormatFlags(formatSupport, parameters.exceedRendererCapabilitiesIfNecessary)
            && (allowed || parameters.allowAudioMixedMimeTypeAdaptiveness)
         ? TrackSelector.isSupportedFormatFlags(formatSupport, false)
               && allowed
               && format.bitrate != -1
               && !parameters.forceLowestBitrate
               && !parameters.forceHighestSupportedBitrate
               && (parameters.allowAdaptiveSelection || !isWithinCapabilities)
            ? 2
            : 1
         : unsupportedLevel;
   }

   @Override
   public final int getSelectionLevel() {
      return selectionLevel;
   }

   @Override
   public final boolean isSameTrack(TrackScore other) {
      // Throws ClassCastException if other is a different TrackScore subtype.
      AudioTrackScore otherScore = (AudioTrackScore) other;
      TrackFormat otherFormat = otherScore.format;
      Parameters params = this.params;
      boolean ignoreSampleRate = params.ignoreSampleRateConstraint;
      TrackFormat thisFormat = format;
      // Each constraint that is not ignored requires equal, known values. A sample rate of -1, a
      // channel count of -1 or a null label never matches, even against the same value.
      if (!ignoreSampleRate) {
         int sampleRate = thisFormat.sampleRate;
         if (sampleRate == -1 || sampleRate != otherFormat.sampleRate) {
            return false;
         }
      }

      if (!params.ignoreLanguageConstraint) {
         String label = thisFormat.label;
         if (label == null || !TextUtils.equals(label, otherFormat.label)) {
            return false;
         }
      }

      if (!params.ignoreChannelConstraint) {
         int channelCount = thisFormat.channelCount;
         if (channelCount == -1 || channelCount != otherFormat.channelCount) {
            return false;
         }
      }

      // The isPreferred and isAudioDescription bits must both agree unless the role constraint is
      // ignored.
      return params.ignoreAudioRoleConstraint
         || isPreferred == otherScore.isPreferred && isAudioDescription == otherScore.isAudioDescription;
   }

   public final int compareTrack(AudioTrackScore other) {
      boolean withinCapabilities = this.isWithinCapabilities;
      boolean allowed = isAllowed;
      Ordering qualityOrdering;
      Ordering baseOrdering;
      // An allowed, capable track uses FORMAT_ORDERING for the quality fields; otherwise they use
      // its reverse. baseOrdering is FORMAT_ORDERING in both cases.
      if (allowed && withinCapabilities) {
         qualityOrdering = TrackSelector.FORMAT_ORDERING;
         baseOrdering = qualityOrdering;
      } else {
         baseOrdering = TrackSelector.FORMAT_ORDERING;
         qualityOrdering = baseOrdering.reverse();
      }

      boolean otherWithinCapabilities = other.isWithinCapabilities;
      int otherBitrate = other.bitrate;
      ComparisonChain chain = ComparisonChain.START.compareBooleans(withinCapabilities, otherWithinCapabilities);
      Integer thisLanguageIndex = languageIndex;
      Integer otherLanguageIndex = other.languageIndex;
      // Reversed natural order makes a smaller preference index compare as greater, so index 0
      // outranks Integer.MAX_VALUE.
      Ordering natural = NaturalOrdering.INSTANCE.reverse();
      ComparisonChain preferenceChain = chain.compareWith(thisLanguageIndex, otherLanguageIndex, natural)
         .compareInts(languageScore, other.languageScore)
         .compareInts(roleBits, other.roleBits)
         .compareBooleans(isRolloff, other.isRolloff)
         .compareBooleans(isStereo, other.isStereo)
         .compareWith(localeIndex, other.localeIndex, natural)
         .compareInts(localeScore, other.localeScore)
         .compareBooleans(allowed, other.isAllowed)
         .compareWith(labelIndex, other.labelIndex, natural);
      int thisBitrate = this.bitrate;
      // With forceLowestBitrate, the bitrate comparison here uses reversed FORMAT_ORDERING;
      // otherwise it uses FALLBACK_ORDERING. Bitrate is compared again last, with
      // FALLBACK_ORDERING when the two mimeType values differ.
      return preferenceChain.compareWith(thisBitrate, otherBitrate, params.forceLowestBitrate ? baseOrdering.reverse() : TrackSelector.FALLBACK_ORDERING)
         .compareBooleans(isPreferred, other.isPreferred)
         .compareBooleans(isAudioDescription, other.isAudioDescription)
         .compareWith(sampleRate, other.sampleRate, qualityOrdering)
         .compareWith(channelCount, other.channelCount, qualityOrdering)
         .compareWith(thisBitrate, otherBitrate, !Util.areEqual(mimeType, other.mimeType) ? TrackSelector.FALLBACK_ORDERING : qualityOrdering)
         .result();
   }

   @Override
   public final int compareTo(Object o) {
      return this.compareTrack((AudioTrackScore) o);
   }
}
