package velrato.android.compose.trailing
