package app.beauty.sdk

/** A gift effect to play: the local file and how it plays (PAG unless given). */
data class EffectRequest(
    @JvmField val path: String,
    @JvmField val kind: EffectType = EffectType.PAG,
)
