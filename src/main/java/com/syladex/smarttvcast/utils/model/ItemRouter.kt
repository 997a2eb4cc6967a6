/*
 * Plain mutable record holding an id, a numeric redId, a name and a description.
 */
package com.syladex.smarttvcast.utils.model

data class ItemRouter(var id: String, var redId: Int, var name: String, var description: String)
