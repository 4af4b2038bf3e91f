package app.beauty.sdk

/** How a gift effect file plays: a PAG animation or a VAP (alpha mp4) video. */
enum class EffectType {
    PAG,
    VAP,
}
