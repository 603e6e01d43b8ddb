/*
 * Splits URI strings into scheme, host and path with a single character scan, percent-decodes
 * those parts, and rebuilds or splits paths on their '/' segments. parseUri first rewrites the
 * platform separator to '/', records where each part starts, cuts the substrings and runs each
 * through decodePercentEncoded with one shared scratch buffer. getPath joins the nonempty pieces
 * from splitPathSegments back together with the separator. Small helpers cover file URIs, process
 * ids, autofill ids and mapping single-bit type flags to indices.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.util.ArrayList;
import java.util.List;

public abstract class UriUtils {
	/**
	 * Prefixes the path with "file:" and records scheme "file" and no host, so "/a/b" gives
	 * "file:/a/b"; a null path gives just "file:" with a null path component.
	 */
	public static UriComponents createFileUri(String path) {
		final String str = SystemPaths.separator;
		StringBuilder sb = new StringBuilder();
		sb.append("file:");
		if (path != null) {
			sb.append(path);
		}
		return new UriComponents(sb.toString(), str, "file", (String) null, path);
	}

	/**
	 * Writes this process's id and then str onto the caller's builder, so whatever the caller
	 * appended before stays in front.
	 */
	public static void appendProcessId(StringBuilder sb, String str) {
		sb.append(android.os.Process.myPid());
		sb.append(str);
	}

	/**
	 * AutofillId exists only from API 26, so older devices get null instead of a holder.
	 */
	public static AutofillIdHolder getAutofillId(View view) {
		if (Build.VERSION.SDK_INT >= 26) {
			AutofillId autofillId = ReceiverCompat.getAutofillId(view);
			return new AutofillIdHolder(autofillId);
		}
		return null;
	}
	/**
	 * Rebuilds the path from its nonempty segments joined by the separator, keeping one leading
	 * separator only when the stored path starts with it: "/a//b/" with separator "/" has segments
	 * a and b and gives "/a/b". Returns null when no segments are left, as for "/".
	 */
	public static final String getPath(UriComponents uri) {
		List list = splitPathSegments(uri);
		String str = uri.separator;
		if (list.isEmpty()) {
			return null;
		}
		String path = uri.path;
		if (!Strings.startsWith(path, str, false)) {
			str = "";
		}
		return CollectionUtils.join(list, uri.separator, str, null, null, 60);
	}
	/**
	 * Walks the path from '/' to '/', keeping only nonempty pieces: "a//b" gives a (0 to 1), skips
	 * the empty piece at 2, then b (3 to 4), and stops once the end reaches the length. An empty
	 * path yields an empty list; a null path returns qi1.a instead.
	 */
	public static final List splitPathSegments(UriComponents uri) {
		String str = uri.path;
		if (str == null) {
			return qi1.a;
		}
		ArrayList arrayList = new ArrayList();
		int i = -1;
		while (i < str.length()) {
			int start = i + 1;
			int end = StringSearch.indexOf(str, '/', start, 4);
			// No further '/' means the rest of the string is the last segment, and reaching the
			// length also ends the loop.
			if (end == -1) {
				end = str.length();
			}
			String substring = str.substring(start, end);
			if (substring.length() > 0) {
				arrayList.add(substring);
			}
			i = end;
		}
		return arrayList;
	}

    /**
     * Turns a single-bit type flag from 1 to 512 into its bit position 0 to 9, so 64 gives 6.
     * Zero, combined flags such as 3, or any other value is reported as an error and falls back to
     * 0.
     */
    public static int mapTypeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        if (i == 512) {
            return 9;
        }
        Log2.reportError(ErrorCodeFormatter.format(i, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

	/**
	 * Decodes %XX escapes into the caller's buffer and returns the original string untouched when
	 * nothing was decoded. The main loop stops two characters short of the end so every '%' it
	 * examines has two characters after it; a '%' whose pair isn't hex is copied as is. For
	 * "a%20b" the loop writes 'a' and 0x20 and stops at index 4, the tail copies 'b', and three
	 * bytes result. Each call writes from index 0, so one buffer serves several strings in turn.
	 */
	public static final String decodePercentEncoded(String value, byte[] buffer) {
		int i = 0;
		int max = Math.max(0, value.length() - 2);
		int decodedLength = 0;
		while (i < max) {
			char charAt = value.charAt(i);
			if (charAt == '%') {
				try {
					String substring = value.substring(i + 1, i + 3);
					FloatMath.checkRadix(16);
					byte decoded = (byte) Integer.parseInt(substring, 16);
					buffer[decodedLength] = decoded;
					i += 3;
					decodedLength++;
					continue;
				} catch (NumberFormatException unused) {
				}
			}
			buffer[decodedLength] = (byte) value.charAt(i);
			decodedLength++;
			i++;
		}
		// Every character yields one byte unless an escape was decoded, so equal counters mean the
		// input needs no change.
		if (i == decodedLength) {
			return value;
		}
		// Copies the last characters the main loop left out, each stored as the low byte of its
		// char.
		while (i < value.length()) {
			buffer[decodedLength] = (byte) value.charAt(i);
			decodedLength++;
			i++;
		}
		return Strings.decodeBytes(decodedLength, buffer, 5);
	}

    public static UriComponents parseUri(String uriString) {
        String base = SystemPaths.separator;
        String normalized = uriString;
        if (!ComposableFactory.areEqual(base, "/")) {
            normalized = Strings.replace(uriString, base, "/");
        }
        int queryStart = -1;
        int fragmentStart = -1;
        int authorityStart = -1;
        int pathStart = -1;
        int schemeEnd = -1;
        boolean parsingScheme = true;
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            if (c == '#' && fragmentStart == -1) {
                fragmentStart = i + 1;
            } else if (c == '/') {
                if (pathStart != -1 || queryStart != -1 || fragmentStart != -1) {
                } else if (authorityStart == -1) {
                    // Without an authority the path runs from the start of the string, so "dir/f"
                    // keeps "dir/f" whole as its path.
                    pathStart = 0;
                    parsingScheme = false;
                } else {
                    pathStart = i;
                    parsingScheme = false;
                }
            } else if (c == ':') {
                if (!parsingScheme || queryStart != -1 || fragmentStart != -1) {
                } else {
                    int next = i + 2;
                    // "://" starts an authority; a lone ':' ends the scheme only when no separator was replaced
                    if (next >= uriString.length() || uriString.charAt(i + 1) != '/' || uriString.charAt(next) != '/' || pathStart != -1) {
                        // For "c:x" this gives scheme c, an empty host and path x.
                        if (normalized.equals(uriString)) {
                            int afterColon = i + 1;
                            schemeEnd = i;
                            pathStart = afterColon;
                            i = afterColon;
                            authorityStart = i;
                            parsingScheme = false;
                        }
                    } else {
                        authorityStart = i + 3;
                        parsingScheme = false;
                        schemeEnd = i;
                        i = next;
                    }
                }
            } else if (c == '?' && queryStart == -1 && fragmentStart == -1) {
                queryStart = i + 1;
            }
        }
        // Each part ends at the mark before the next part, or at the string length when that later
        // part is absent.
        int fragmentMark = fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1;
        int queryEnd = Math.min(fragmentMark, normalized.length());
        int pathEnd = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, queryEnd);
        String host;
        String scheme;
        if (authorityStart != -1) {
            scheme = normalized.substring(0, schemeEnd);
            // The host stops where the path begins, or at the query or fragment when there is no
            // path.
            int end = Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, pathEnd);
            host = normalized.substring(authorityStart, end);
        } else {
            host = null;
            scheme = null;
        }
        String path = pathStart != -1 ? normalized.substring(pathStart, pathEnd) : null;
        String query = queryStart != -1 ? normalized.substring(queryStart, queryEnd) : null;
        String fragment = fragmentStart != -1 ? normalized.substring(fragmentStart, normalized.length()) : null;
        // Length minus 2 of the longest part is the most decodePercentEncoded can write: an
        // undecoded string stops after length minus 2 bytes, and each decoded escape saves two.
        int bufferSize = Math.max(0, Math.max(scheme != null ? scheme.length() : 0, Math.max(host != null ? host.length() : 0, Math.max(path != null ? path.length() : 0, Math.max(query != null ? query.length() : 0, fragment != null ? fragment.length() : 0)))) - 2);
        byte[] decodedBuffer = new byte[bufferSize];
        String decodedScheme = scheme != null ? decodePercentEncoded(scheme, decodedBuffer) : null;
        String decodedHost = host != null ? decodePercentEncoded(host, decodedBuffer) : null;
        String decodedPath = path != null ? decodePercentEncoded(path, decodedBuffer) : null;
        if (query != null) {
            decodePercentEncoded(query, decodedBuffer);
        }
        if (fragment != null) {
            decodePercentEncoded(fragment, decodedBuffer);
        }
        return new UriComponents(normalized, base, decodedScheme, decodedHost, decodedPath);
    }
}
