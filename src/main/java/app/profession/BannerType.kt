package app.profession

/**
 * Banner categories of the career-accelerator carousel; [title] is the category text the banner
 * data carries.
 */
enum class BannerType(val title: String) {
    JOBS("JOBS"),
    OBRETEC("OBRETEC"),
    GPT("GPT"),
    CG("CG"),
    EARN_ONLINE("EARN_ONLINE"),
    FUNNGRO("FUNNGRO"),
    DORVENO("DORVENO"),
    PLANGAMY("PLANGAMY"),
    VIROHAN("VIROHAN")
}
