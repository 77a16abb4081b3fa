package uicommon

import app.premium.PremiumVersion

/** Maps the premium_version row to whether the user owns the premium version. */
object StatusMapper : (PremiumVersion?) -> Boolean {
    override fun invoke(row: PremiumVersion?): Boolean = row?.purchased == true
}
