package document

/**
 * Which document image a capture is for; [value] travels as the Int "documentType" argument and
 * comes back as DOCUMENT_TYPE with the captured image (0 means none).
 */
enum class DocumentType(val value: Int) {
    KYC_ID_FRONT(1),
    KYC_ID_BACK(2),
    COLLEGE_ID_FRONT(3),
    COLLEGE_ID_BACK(4),
    WORK_ID_FRONT(5),
    WORK_ID_BACK(6)
}
