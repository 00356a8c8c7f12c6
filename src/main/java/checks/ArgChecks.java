package checks;

/**
 * The argument null check SignInStore uses: nullcheck.KotlinIntrinsics.checkNotNull.
 */
public final class ArgChecks extends nullcheck.KotlinIntrinsics {
}
