/*
 * Adapts an RGB color space to the D50 white point with the Bradford transform, and supplies the
 * 3×3 float matrix helpers this needs, each storing element (row r, column c) at index 3*c + r.
 * adapt compares white points and, if they differ, calls adaptationMatrix, which maps both white
 * points through the transform, scales by their ratio and maps back. multiplyMatrices builds on
 * transformX/Y/Z, while multiplyVectorInPlace overwrites the vector it is given.
 */
package app.color

import kotlin.math.abs

/**
 * Returns the receiver unchanged when it is not an RgbColorSpace or its white point already
 * matches D50 within isSameWhitePoint's tolerance; otherwise it returns a new RgbColorSpace with
 * the same name, primaries, transfer functions and range, but the D50 white point and an adapted
 * transform.
 */
fun Color.adapt(): Color {
    val dstWhitePoint = Illuminants.D50
    val transform = Adaptation.Bradford

    // Short-circuiting means the cast runs only when this is an RgbColorSpace.
    if (
        this !is RgbColorSpace ||
        isSameWhitePoint(
            (this as RgbColorSpace).whitePoint,
            dstWhitePoint,
        )
    ) return this

    val matrix = adaptationMatrix(
        transform.matrix,
        whitePoint.toXyz(),
        dstWhitePoint.toXyz(),
    )
    // The adaptation is applied after the existing RGB-to-XYZ transform: new = adaptation ·
    // transform.
    return RgbColorSpace(
        name,
        primaries,
        dstWhitePoint,
        multiplyMatrices(
            matrix,
            this.transform,
        ),
        oetf,
        eotf,
        min,
        max,
        type,
        -1
    )
}

/**
 * Identity is checked first; otherwise both chromaticity coordinates must differ by less than
 * 0.001, e.g. x 0.3457 against 0.3460 (difference 0.0003) counts as the same.
 */
fun isSameWhitePoint(
    a: WhitePoint,
    b: WhitePoint,
): Boolean = a === b || (
        abs(a.chromaticityX - b.chromaticityX) < 0.001f
                && abs(a.chromaticityY - b.chromaticityY) < 0.001f
        )

/**
 * Builds inverse(M) · diag(d/s) · M, where s and d are the source and destination white points
 * mapped through M; the white-point arrays are overwritten in place by multiplyVectorInPlace.
 */
fun adaptationMatrix(
    matrix: FloatArray,
    srcWhitePoint: FloatArray,
    dstWhitePoint: FloatArray,
): FloatArray {
    var s = multiplyVectorInPlace(
        matrix, srcWhitePoint
    )
    val d =
        multiplyVectorInPlace(matrix, dstWhitePoint)

    // Per-channel ratio of destination to source response, e.g. s = [2, 4, 5] and d = [1, 4, 10]
    // give [0.5, 1, 2]; a zero source channel yields an infinite or NaN ratio.
    s = floatArrayOf(
        d[0] / s[0],
        d[1] / s[1],
        d[2] / s[2]
    )

    // multiplyDiagonal scales row i of M by ratio i (row 0 by 0.5 in the example above), and
    // inverse(M) then returns the result to the original space.
    return multiplyMatrices(
        invertMatrix(matrix), multiplyDiagonal(
            s, matrix
        )
    )
}

/**
 * Inverts via cofactors divided by the determinant; a zero determinant gives infinities or NaN in
 * floating point rather than an exception.
 */
fun invertMatrix(m: FloatArray): FloatArray {
    val a = m[3 * 0 + 0]
    val d = m[3 * 1 + 0]
    val g = m[3 * 2 + 0]
    val b = m[3 * 0 + 1]
    val e = m[3 * 1 + 1]
    val h = m[3 * 2 + 1]
    val c = m[3 * 0 + 2]
    val f = m[3 * 1 + 2]
    val i = m[3 * 2 + 2]
    val t00 = e * i - h * f
    val t10 = h * c - b * i
    val t20 = b * f - e * c
    // Determinant expanded along the first column, reusing the first three cofactors, which are
    // also the inverse's first column.
    val det = a * t00 + d * t10 + g * t20
    val inverse = FloatArray(m.size)
    inverse[0] = t00 / det
    inverse[1] = t10 / det
    inverse[2] = t20 / det
    inverse[3] = (g * f - d * i) / det
    inverse[4] = (a * i - g * c) / det
    inverse[5] = (d * c - a * f) / det
    inverse[6] = (d * h - g * e) / det
    inverse[7] = (g * b - a * h) / det
    inverse[8] = (a * e - d * b) / det
    return inverse
}

/**
 * Column j of the result is lhs applied to column j of rhs, so the product applies rhs first, then
 * lhs, when used on a vector.
 */
fun multiplyMatrices(lhs: FloatArray, rhs: FloatArray): FloatArray {
    return floatArrayOf(
        transformX(lhs, rhs[3 * 0 + 0], rhs[3 * 0 + 1], rhs[3 * 0 + 2]),
        transformY(lhs, rhs[3 * 0 + 0], rhs[3 * 0 + 1], rhs[3 * 0 + 2]),
        transformZ(lhs, rhs[3 * 0 + 0], rhs[3 * 0 + 1], rhs[3 * 0 + 2]),
        transformX(lhs, rhs[3 * 1 + 0], rhs[3 * 1 + 1], rhs[3 * 1 + 2]),
        transformY(lhs, rhs[3 * 1 + 0], rhs[3 * 1 + 1], rhs[3 * 1 + 2]),
        transformZ(lhs, rhs[3 * 1 + 0], rhs[3 * 1 + 1], rhs[3 * 1 + 2]),
        transformX(lhs, rhs[3 * 2 + 0], rhs[3 * 2 + 1], rhs[3 * 2 + 2]),
        transformY(lhs, rhs[3 * 2 + 0], rhs[3 * 2 + 1], rhs[3 * 2 + 2]),
        transformZ(lhs, rhs[3 * 2 + 0], rhs[3 * 2 + 1], rhs[3 * 2 + 2]),
    )
}

/**
 * Row 0 of lhs dotted with (x, y, z); transformY and transformZ do the same for rows 1 and 2.
 */
fun transformX(
    lhs: FloatArray,
    x: Float,
    y: Float,
    z: Float,
): Float = lhs[3 * 0 + 0] * x + lhs[3 * 1 + 0] * y + lhs[3 * 2 + 0] * z

fun transformY(
    lhs: FloatArray,
    x: Float,
    y: Float,
    z: Float,
): Float = lhs[3 * 0 + 1] * x + lhs[3 * 1 + 1] * y + lhs[3 * 2 + 1] * z

fun transformZ(
    lhs: FloatArray,
    x: Float,
    y: Float,
    z: Float,
): Float = lhs[3 * 0 + 2] * x + lhs[3 * 1 + 2] * y + lhs[3 * 2 + 2] * z

/**
 * Equivalent to diag(lhs) · rhs: each element in row i of rhs is multiplied by lhs[i].
 */
fun multiplyDiagonal(lhs: FloatArray, rhs: FloatArray): FloatArray {
    return floatArrayOf(
        lhs[0] * rhs[3 * 0 + 0],
        lhs[1] * rhs[3 * 0 + 1],
        lhs[2] * rhs[3 * 0 + 2],
        lhs[0] * rhs[3 * 1 + 0],
        lhs[1] * rhs[3 * 1 + 1],
        lhs[2] * rhs[3 * 1 + 2],
        lhs[0] * rhs[3 * 2 + 0],
        lhs[1] * rhs[3 * 2 + 1],
        lhs[2] * rhs[3 * 2 + 2],
    )
}

fun multiplyVectorInPlace(lhs: FloatArray, rhs: FloatArray): FloatArray {
    // The inputs are copied before writing, because each output element needs all three original
    // components.
    val x = rhs[0]
    val y = rhs[1]
    val z = rhs[2]
    rhs[0] = lhs[3 * 0 + 0] * x + lhs[3 * 1 + 0] * y + lhs[3 * 2 + 0] * z
    rhs[1] = lhs[3 * 0 + 1] * x + lhs[3 * 1 + 1] * y + lhs[3 * 2 + 1] * z
    rhs[2] = lhs[3 * 0 + 2] * x + lhs[3 * 1 + 2] * y + lhs[3 * 2 + 2] * z
    return rhs
}
