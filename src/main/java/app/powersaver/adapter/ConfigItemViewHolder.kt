/*
 * Holds a TwoTextBinding row so adapters can reach its views.
 */
package app.powersaver.adapter

import app.battery.BaseViewHolder
import app.databinding2.TwoTextBinding

class ConfigItemViewHolder(val binding: TwoTextBinding) : BaseViewHolder(binding.root)
