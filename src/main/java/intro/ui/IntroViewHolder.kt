package intro.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconTextBaseBinding

/** One page of the intro tour: its picture and text. */
class IntroViewHolder(val binding: IconTextBaseBinding) : RecyclerView.ViewHolder(binding.root)
