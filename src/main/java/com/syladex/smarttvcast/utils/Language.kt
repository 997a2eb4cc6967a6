/*
 * Holds a fixed list of languages as LanguageModel entries, each with a name string resource,
 * three code strings and a drawable.
 */
package com.syladex.smarttvcast.utils

import com.syladex.smarttvcast.R
import com.syladex.smarttvcast.utils.model.LanguageModel

object Language {
    /**
     * Entries follow array order, not resource-number order: language_11 comes before language_10.
     * The entries coded "hi" and "in" leave their fourth value empty.
     */
    val listLanguage: Array<LanguageModel> = arrayOf(
        LanguageModel(R.string.language_0, "en", "en_us", "en_us", R.drawable.us),
        LanguageModel(R.string.language_1, "pt", "pt_pt", "pt_PT", R.drawable.pt),
        LanguageModel(R.string.language_2, "vi", "vi", "vi_VN", R.drawable.vn),
        LanguageModel(R.string.language_3, "ru", "ru", "ru_RU", R.drawable.ru),
        LanguageModel(R.string.language_4, "hi", "hi", "", R.drawable.hi),
        LanguageModel(R.string.language_5, "ja", "ja", "ja_JP", R.drawable.jp),
        LanguageModel(R.string.language_6, "ko", "ko", "ko_KR", R.drawable.kr),
        LanguageModel(R.string.language_7, "tr", "tr", "tr_TR", R.drawable.tr),
        LanguageModel(R.string.language_8, "fr", "fr_fr", "fr_FR", R.drawable.fr),
        LanguageModel(R.string.language_9, "es", "es_es", "es_ES", R.drawable.es),
        LanguageModel(R.string.language_11, "in", "id", "", R.drawable.id),
        LanguageModel(R.string.language_10, "ar", "ar_sa", "ar_SA", R.drawable.sa),
    )
}
