/*
 * Plain value holding a meat's id, its name and an Int icon.
 */
package com.pellania.witt.sousvide.model.entity

data class Meat(
        val id: Int,
        val name: String,
        val icon: Int
)
