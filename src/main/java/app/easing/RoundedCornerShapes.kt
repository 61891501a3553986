package app.easing

object RoundedCornerShapes {
    /**
     * All four corners share one PercentCornerSize(50f) instance.
     */
    @JvmField
    val defaultShape = PercentCornerSize(50f).let { corner ->
        RoundedCornerShape(corner, corner, corner, corner)
    }

    @JvmStatic
    fun ofAll(size: Float): RoundedCornerShape {
        val corner = CurveFactory.create(size)
        return RoundedCornerShape(corner, corner, corner, corner)
    }

    @JvmStatic
    fun of(topStart: Float = 0f, topEnd: Float = 0f, bottomEnd: Float = 0f, bottomStart: Float = 0f): RoundedCornerShape {
        return RoundedCornerShape(
            CurveFactory.create(topStart),
            CurveFactory.create(topEnd),
            CurveFactory.create(bottomEnd),
            CurveFactory.create(bottomStart)
        )
    }
}
