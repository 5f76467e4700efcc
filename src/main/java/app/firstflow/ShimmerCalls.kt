package app.firstflow

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

// HomeFragment calls the shimmer layout by its obfuscated member names: b = startShimmer, a = setShimmer.
fun ShimmerFrameLayout.b() = startShimmer()

fun ShimmerFrameLayout.a(shimmer: Shimmer?): ShimmerFrameLayout = setShimmer(shimmer)
