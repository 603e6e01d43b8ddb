// Stand-in for the GDT adapter's self-rendered native ad data (its download confirmation listener),
// which the first commit lacks: only the log line LazyMessageLog asks for.
package com.quatatix.gdt;

final class GdtNativeUnifiedAdData$3 {
    static String downloadConfirmSuccessLog() {
        return "onDownloadConfirm success";
    }
}
