package unnamed;

/**
 * 识别阶段
 */
public enum RecognitionStage {
    /**
     * Constants are listed in declaration order, which fixes ordinal() and values(), so insert new
     * stages with care.
     */
    Scanning,      // 正在扫描
    Checking,      // 正在检查
    Confirming,    // 正在确认
    Done,          // 完成
    Error          // 错误
}
