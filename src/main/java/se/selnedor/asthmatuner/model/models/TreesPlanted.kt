/*
 * Holds a planted-tree count together with the URL of a tree page.
 */
package se.selnedor.asthmatuner.model.models

data class TreesPlanted(val treesPlanted: Int, val treePageUrl: String)
